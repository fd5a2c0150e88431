/*
 * Lets the user pick a dream category and type a keyword, then lists matching dream entries and
 * opens a detail screen for a tapped entry. initData loads the category list once and fills both
 * result and the index-aligned categoryNames list. Tapping the first field shows those names in a
 * wheel dialog, and the choice writes the name into the field and stores the matching id in cid.
 * The button checks both fields and calls getInfo, which sends cid and the URL-encoded keyword and
 * puts the returned entries into the adapter. Tapping an entry's child view passes its id as "mid"
 * to JieMengResultActivity.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pack.jimu.R;
import com.pack.jimu.adapter.JieMengAdapter;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.entity.Jiemeng1Entity;
import com.pack.jimu.entity.Jiemeng2Entity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;
import com.pack.jimu.view.dialog.WhellListDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;

/**
 * 名称：解梦
 */
public class JieMengFragment extends BaseFragment {

    /**
     * Category field; a click on it opens the category dialog, and the search only checks that its
     * trimmed text is non-empty.
     */
    @BindView(R.id.jiemeng_edit1)
    EditText jiemengEdit1;
    @BindView(R.id.jiemeng_edit2)
    EditText jiemengEdit2;
    @BindView(R.id.jiemeng_edit_btn1)
    TextView jiemengEditBtn1;
    @BindView(R.id.jiemeng_rv)
    RecyclerView jiemengRv;
    /**
     * Holds Jiemeng2Entity.ResultBean items once getInfo has succeeded; the item click handler
     * casts to that type.
     */
    private JieMengAdapter jieMengAdapter;
    /**
     * Names shown in the dialog, kept index-aligned with result so that a dialog position maps
     * straight to a category id.
     */
    private ArrayList<String> categoryNames = new ArrayList<>();
    private List<Jiemeng1Entity.ResultBean> result;
    /**
     * Id of the chosen category, set in the dialog callback and sent by getInfo; it stays null
     * until a choice is made while result is loaded.
     */
    private String cid;

    @Override
    protected void initInjector() {
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.jiemeng_fragment;
    }

    @Override
    protected void initView() {

        jieMengAdapter = new JieMengAdapter();
        jiemengRv.setLayoutManager(new LinearLayoutManager(mContext));
        jiemengRv.setAdapter(jieMengAdapter);
        //item点击事件
        jieMengAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.jiemeng_rv_item_tv2:
                        // The cast holds because setNewData in getInfo is the only place in this
                        // class that puts data into the adapter.
                        Jiemeng2Entity.ResultBean resultBean = (Jiemeng2Entity.ResultBean) jieMengAdapter.getData().get(position);
                        if (resultBean != null) {
                            String id = resultBean.getId();
                            Bundle strId = new Bundle();
                            // The key "mid" must match the key read in
                            // JieMengResultActivity.initData; the empty-string prefix turns a null
                            // id into the text "null".
                            strId.putString("mid", "" + id);
                            startActivity(JieMengResultActivity.class, strId);
                        }
                        break;
                }
            }
        });
    }

    @Override
    protected void initData() {
        //获取分类信息
        getClassInfo();
    }

    /**
     * 获取分类
     */
    private void getClassInfo() {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("key", "YOUR_JUHE_API_KEY");
        LogUtils.logd("星座88：" + map.keySet());
        // Fetches the category list; errors are ignored, so on failure categoryNames stays empty
        // and result stays null.
        Api.getDefault(8).requestJieMeng(Api.getCacheControl(), map).compose(RxSchedulers.<Jiemeng1Entity>io_main()).compose(bindToLife()).subscribe(new MyRxSubscriber<Jiemeng1Entity>(mContext, "加载中", true) {

            @Override
            protected void _onNext(Jiemeng1Entity o) {
                if (o.getResult() != null) {
                    result = o.getResult();
                    if (result != null) {
                        for (int i = 0; i < result.size(); i++) {
                            // Names are appended in server order, keeping index i aligned with
                            // result. categoryNames is never cleared, so each extra call adds the
                            // whole set again.
                            categoryNames.add(result.get(i).getName());
                        }
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });

    }

    @OnClick({R.id.jiemeng_edit1, R.id.jiemeng_edit_btn1})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.jiemeng_edit1:
                //弹出对话框
                showListDialog("请选择分类", categoryNames, 1);

                break;
            case R.id.jiemeng_edit_btn1:
                //获取分类
                String category = jiemengEdit1.getText().toString().trim();
                // The category is checked before the keyword, so when both are empty only the
                // category toast appears.
                if (TextUtils.isEmpty(category)) {
                    showShortToast("请选择分类");
                    return;
                }
                //获取内容
                String keyword = jiemengEdit2.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showShortToast("请输入梦境关键字");
                    return;
                }
                //获取解梦结果
                getInfo(keyword);
                break;
        }
    }

    /**
     * 弹出对话
     *
     * @param title   标题
     * @param arr     字符串数组
     * @param useWhich 来源
     */
    private void showListDialog(String title, ArrayList<String> arr, final int useWhich) {
        Bundle args = new Bundle();
        args.putBoolean("dialog_back", true);
        args.putBoolean("dialog_cancelable_touch_out_side", true);
        args.putStringArrayList("termList", arr);
        args.putString("titleTv", "" + title);
        WhellListDialog whelldialog = (WhellListDialog) WhellListDialog.newInstance(WhellListDialog.class, args);
        whelldialog.show(getFragmentManager(), WhellListDialog.class.getName());
        //对话框接口回调
        whelldialog.setYesOnclickListener(new WhellListDialog.onYesOnclickListener() {
            @Override
            public void onYesClick(int position) {
                // useWhich picks which field takes the choice, and only 1 is handled. Other values
                // do nothing.
                switch (useWhich) {
                    case 1:
                        jiemengEdit1.setText("" + categoryNames.get(position));
                        if (result != null) {
                            // The position is valid for result only because categoryNames was built
                            // from it in the same order.
                            cid = result.get(position).getId();
                        }
                        break;
                }
            }
        });
    }

    /**
     * 获取解梦信息
     *
     * @param keyword 梦境关键字
     */
    private void getInfo(String keyword) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("key", "YOUR_JUHE_API_KEY");
        String encode = "";
        try {
            // Each Chinese character becomes three %XX groups, for example "水" becomes
            // "%E6%B0%B4"; if encoding fails, encode stays empty and the request is still sent.
            encode = URLEncoder.encode(keyword, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        map.put("full", 1);
        // cid is concatenated, so if no category was picked the parameter carries the text "null".
        map.put("cid", "" + cid);
        LogUtils.logd("星8：" + map.keySet());
        Api.getDefault(8).requestJieMengInfo(Api.getCacheControl(), map, "" + encode).compose(RxSchedulers.<Jiemeng2Entity>io_main()).compose(bindToLife()).subscribe(new MyRxSubscriber<Jiemeng2Entity>(mContext, "解梦中", true) {
            @Override
            protected void _onNext(Jiemeng2Entity o) {
                if (o.getResult() != null) {
                    List<Jiemeng2Entity.ResultBean> dreams = o.getResult();
                    // An empty list leaves the adapter's current entries in place and only shows a
                    // toast, while a null result does neither.
                    if (dreams != null && dreams.size() > 0) {
                        jieMengAdapter.setNewData(dreams);
                    } else {
                        showShortToast("暂无结果");
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @Override
    protected void updateViews(boolean isRefresh) {
    }
}
