/*
 * Lets the user pick values from wheel-list dialogs, then opens one of two result screens with the
 * picks as extras. initView fills three string lists. A tap on a picker field calls showListDialog
 * with a numeric tag, and the dialog's confirm callback writes the chosen entry into the field
 * that tag names. The two button branches of onViewClicked read the trimmed field text back, stop
 * with a toast at the first empty field, and pass the values on. Apart from the views, mPeriodType
 * is the only state shared between the dialog callback and the first button.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.view.dialog.WhellListDialog;

import java.util.ArrayList;

public class MainTwoFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.main_two_fg;
    }

    @Override
    protected void initInjector() {

    }

    @BindView(R.id.main_two_edit1)
    EditText mainTwoEdit1;
    @BindView(R.id.main_two_edit2)
    EditText mainTwoEdit2;

    /**
     * periodList and periodTypeList are read at the same index, so the shown label and the value
     * sent as "type" must keep the same order and length.
     */
    private ArrayList<String> signList = new ArrayList<>();
    private ArrayList<String> periodList = new ArrayList<>();
    private ArrayList<String> periodTypeList = new ArrayList<>();

    @BindView(R.id.main_two_edit_btn1)
    TextView mainTwoEditBtn1;
    @BindView(R.id.main_two_edit11)
    EditText mainTwoEdit11;
    @BindView(R.id.main_two_edit22)
    EditText mainTwoEdit22;
    @BindView(R.id.main_two_edit_btn2)
    TextView mainTwoEditBtn2;

    @Override
    protected void initView() {
        // Twelve entries. The dialogs for tags 1, 11 and 22 show this list, and their callbacks
        // index it with the returned position.
        signList.add("白羊座");
        signList.add("金牛座");
        signList.add("双子座");
        signList.add("巨蟹座 ");
        signList.add("狮子座");
        signList.add("处女座");
        signList.add("天秤座");
        signList.add("天蝎座");
        signList.add("射手座");
        signList.add("摩羯座");
        signList.add("水瓶座");
        signList.add("双鱼座");

        // Label order here must match periodTypeList below: position 2, for example, shows the
        // third label and stores "week" as mPeriodType.
        periodList.add("今天运势");
        periodList.add("明天运势");
        periodList.add("本周运势");
        periodList.add("本月运势");
        periodList.add("本年运势");

        periodTypeList.add("today");
        periodTypeList.add("tomorrow");
        periodTypeList.add("week");
        periodTypeList.add("month");
        periodTypeList.add("year");
    }


    @Override
    protected void initData() {

    }

    /**
     * fg picks the target field: 1 fills mainTwoEdit1, 2 fills mainTwoEdit2 and mPeriodType, and 11
     * and 22 fill the two pairing fields. Any other value makes the confirm do nothing.
     */
    private void showListDialog(String title, ArrayList<String> arr, int fg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        // The list goes to the dialog under "termList" and the title under "titleTv". The callback
        // ignores arr and indexes the field lists directly, so arr must be the same list that the
        // tag's branch reads.
        bundle.putStringArrayList("termList", arr);
        bundle.putString("titleTv", "" + title);
        WhellListDialog dialog = (WhellListDialog) WhellListDialog.newInstance(WhellListDialog.class, bundle);
        dialog.show(getFragmentManager(), WhellListDialog.class.getName());
        dialog.setYesOnclickListener(new WhellListDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(int position) {
                // position must lie within that list's range, or ArrayList.get throws
                // IndexOutOfBoundsException.
                if (fg == 1) {
                    mainTwoEdit1.setText("" + signList.get(position));
                } else if (fg == 2) {
                    mainTwoEdit2.setText("" + periodList.get(position));
                    mPeriodType = periodTypeList.get(position);
                }else if(fg==11){
                    mainTwoEdit11.setText("" + signList.get(position));
                }else if(fg==22){
                    mainTwoEdit22.setText("" + signList.get(position));
                }
            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * Set only in the tag-2 confirm branch, together with mainTwoEdit2's text, and read only when
     * the first button builds its extras.
     */
    private String mPeriodType;

    @OnClick({R.id.main_two_edit1, R.id.main_two_edit2, R.id.main_two_edit_btn1,R.id.main_two_edit11, R.id.main_two_edit22, R.id.main_two_edit_btn2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.main_two_edit1:
                //星座
                showListDialog("请选择星座", signList, 1);
                break;
            case R.id.main_two_edit2:
                //时间
                showListDialog("请选择时间", periodList, 2);
                break;
            case R.id.main_two_edit_btn1:
                // Both checks run on trimmed text, and only the first empty field is reported
                // before the method returns.
                String consName = mainTwoEdit1.getText().toString().trim();
                String period = mainTwoEdit2.getText().toString().trim();
                if (TextUtils.isEmpty(consName)) {
                    showShortToast("请选择星座");
                    return;
                }
                if (TextUtils.isEmpty(period)) {
                    showShortToast("请选择时间");
                    return;
                }

                Bundle bundle=new Bundle();
                bundle.putString("consName",""+consName);
                // If mPeriodType is still null, the concatenation sends the text "null".
                bundle.putString("type",""+mPeriodType);
                // XzResultActivity receives the sign label as "consName" and the period key, not
                // the period label, as "type".
                startActivity(XzResultActivity.class,bundle);

                break;

            case R.id.main_two_edit11:
                //星座
                showListDialog("请选择星座", signList, 11);
                break;
            case R.id.main_two_edit22:
                //星座
                showListDialog("请选择星座", signList, 22);
                break;

            case R.id.main_two_edit_btn2:
                //星座 配对
                String men = mainTwoEdit11.getText().toString().trim();
                String women = mainTwoEdit22.getText().toString().trim();
                if (TextUtils.isEmpty(men)) {
                    showShortToast("请选择男方星座");
                    return;
                }
                if (TextUtils.isEmpty(women)) {
                    showShortToast("请选择女方星座");
                    return;
                }

                Bundle bundle2 =new Bundle();
                bundle2.putString("men",""+men);
                bundle2.putString("women",""+women);
                startActivity(XzPpResultActivity.class,bundle2);

                break;
        }
    }


}
