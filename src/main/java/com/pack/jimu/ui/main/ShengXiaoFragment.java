/*
 * Lets the user pick two entries of animalList from wheel dialogs and shows a matching result
 * fetched over the network. initView fills animalList. The two picker fields open showListDialog
 * with tags 1 and 2, and the confirm callback writes the chosen entry into the matching field. The
 * button checks both trimmed fields, then getResult sends them with a key and writes the response
 * into three result TextViews inside shengxiaoScrollview.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.entity.ShengXiaoResultEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.AppUtils;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.view.dialog.WhellListDialog;

import java.util.ArrayList;
import java.util.TreeMap;

public class ShengXiaoFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.shengxiao_fragment;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initView() {
        // Twelve entries in a fixed order; both dialog callbacks index this list with the returned
        // position.
        animalList.add("鼠");
        animalList.add("牛");
        animalList.add("虎");
        animalList.add("兔 ");
        animalList.add("龙");
        animalList.add("蛇");
        animalList.add("马");
        animalList.add("羊");
        animalList.add("猴");
        animalList.add("鸡");
        animalList.add("狗");
        animalList.add("猪");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    @BindView(R.id.sx_edit1)
    EditText sxEdit1;
    @BindView(R.id.sx_edit2)
    EditText sxEdit2;
    @BindView(R.id.sx_edit_btn1)
    TextView sxEditBtn1;
    @BindView(R.id.sx_res_t1)
    TextView sxResT1;
    @BindView(R.id.sx_res_t2)
    TextView sxResT2;
    @BindView(R.id.sx_res_t3)
    TextView sxResT3;
    private ArrayList<String> animalList = new ArrayList<>();

    @BindView(R.id.shengxiao_scrollview)
    NestedScrollView shengxiaoScrollview;

    @OnClick({R.id.sx_edit1, R.id.sx_edit2, R.id.sx_edit_btn1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sx_edit1:
                // Tag 1 targets sxEdit1 (men) and tag 2 targets sxEdit2 (women); the tag, not the
                // title, picks the field.
                showListDialog("请选择男方生肖", animalList, 1);
                break;
            case R.id.sx_edit2:

                showListDialog("请选择女方生肖", animalList, 2);
                break;
            case R.id.sx_edit_btn1:
                // The men field is checked first, so with both fields empty only the first toast
                // appears. No request is sent unless both fields are non-empty.
                String men = sxEdit1.getText().toString().trim();
                String women = sxEdit2.getText().toString().trim();
                if (TextUtils.isEmpty(men)) {
                    showShortToast("请选择男方生肖");
                    return;
                }
                if (TextUtils.isEmpty(women)) {
                    showShortToast("请选择女方生肖");
                    return;
                }

                getResult(men, women);
                break;
        }
    }

    /**
     * fg 1 fills sxEdit1 and fg 2 fills sxEdit2. Both read animalList, so the returned position
     * indexes that list.
     */
    private void showListDialog(String title, ArrayList<String> arr, int fg) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("dialog_back", true);
        bundle.putBoolean("dialog_cancelable_touch_out_side", true);
        // Passed under "termList" for the dialog to show. The callback reads animalList, not arr,
        // which matches only because both callers pass animalList.
        bundle.putStringArrayList("termList", arr);
        bundle.putString("titleTv", "" + title);
        WhellListDialog dialog = (WhellListDialog) WhellListDialog.newInstance(WhellListDialog.class, bundle);
        dialog.show(getFragmentManager(), WhellListDialog.class.getName());
        dialog.setYesOnclickListener(new WhellListDialog.onYesOnclickListener() {

            @Override
            public void onYesClick(int position) {
                if (fg == 1) {
                    // A position outside animalList's range would make get throw
                    // IndexOutOfBoundsException.
                    sxEdit1.setText("" + animalList.get(position));
                } else if (fg == 2) {
                    sxEdit2.setText("" + animalList.get(position));
                }
            }
        });
    }

    /**
     * 匹配
     */
    private void getResult(String men, String women) {
        // TreeMap keeps the parameters sorted by key, so "key", "men" and "women" are iterated in
        // that order whatever the put order.
        TreeMap<String, String> map = new TreeMap<>();
        map.put("men", "" + men);
        map.put("women", "" + women);
        map.put("key", "YOUR_API_KEY");

        LogUtils.logd("星座1：" + "men=" + men + ", women=" + women);
        // _onNext writes views of this fragment, and _onError leaves them as they are, so a failed
        // request keeps any earlier result on screen.
        Api.getDefault(7).requestSx(Api.getCacheControl(), map)
                .compose(RxSchedulers.io_main())
                .compose(bindToLife())
                .subscribe(new MyRxSubscriber<ShengXiaoResultEntity>(mContext, "匹配中", true) {
                    @Override
                    protected void _onNext(ShengXiaoResultEntity entity) {
                        AppUtils.setMyViewIsVisibity(shengxiaoScrollview);

                        // Each value is prefixed with "" so setText receives a String whatever
                        // type the getters return.
                        sxResT1.setText("" + entity.getResult().getMen());
                        sxResT2.setText("" + entity.getResult().getWomen());
                        sxResT3.setText("" + entity.getResult().getData());
                    }

                    @Override
                    protected void _onError(String message) {

                    }
                });
    }

}
