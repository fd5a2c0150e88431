/*
 * Shows the interpretation for one dream entry whose id arrives as the "mid" extra. initData reads
 * that id, and getJieMengInfo requests the entry and fills the title, the description and the
 * combined detail text views. With no extras, no request is made and the views keep their layout
 * content. The close button ends the activity through closeActivity.
 */
package com.pack.jimu.ui.main;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pack.jimu.R;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseActivity;
import com.pack.jimu.entity.JieMeng3Entity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;

import java.util.List;
import java.util.TreeMap;

/**
 * 名称：解梦的结果
 */
public class JieMengResultActivity extends BaseActivity {


    @BindView(R.id.unified_head_title_tx)
    TextView unifiedHeadTitleTx;
    @BindView(R.id.unified_head_back_layout)
    LinearLayout unifiedHeadBackLayout;
    @BindView(R.id.jiemeng_res_t1)
    TextView jiemengResT1;
    @BindView(R.id.jiemeng_res_t2)
    TextView jiemengResT2;
    @BindView(R.id.jiemeng_res_t3)
    TextView jiemengResT3;

    @Override
    public int getLayoutId() {
        return R.layout.jiemeng_result_activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //绑定控件
        ButterKnife.bind(this);
    }

    @Override
    protected void initInjector() {

    }

    @Override
    public void initView() {
        unifiedHeadTitleTx.setText("解梦结果");
    }

    @Override
    public void initData() {
        //获取关键字id
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // A missing key gives null, which getJieMengInfo sends as the text "null".
            String mid = extras.getString("mid");
            getJieMengInfo(mid);
        }
    }

    /**
     * 获取网络信息
     *
     * @param mid 关键字id
     */
    private void getJieMengInfo(String mid) {
        TreeMap<String, Object> map = new TreeMap<>();
        map.put("id", "" + mid);
        map.put("key", "YOUR_JUHE_API_KEY");
        LogUtils.logd("星座88：" + map.keySet());
        // Errors are ignored, so on failure the text views keep whatever they showed before.
        Api.getDefault(8).requestJieMengInfoBYid(Api.getCacheControl(), map).compose(RxSchedulers.<JieMeng3Entity>io_main()).compose(bindToLife()).subscribe(new MyRxSubscriber<JieMeng3Entity>(mContext, "加载中", true) {
            @Override
            protected void _onNext(JieMeng3Entity o) {
                if (o.getResult() != null) {
                    JieMeng3Entity.ResultBean result = o.getResult();
                    //头部标题
                    jiemengResT1.setText(result.getTitle());
                    //内容
                    jiemengResT2.setText(result.getDes());
                    //详细解释
                    List<String> list = result.getList();
                    if (list != null) {
                        String detail = "";
                        // List items are joined with no separator, so ["ab", "cd"] becomes "abcd".
                        // An empty list sets empty text, and a null list leaves the third view
                        // untouched.
                        for (int i = 0; i < list.size(); i++) {
                            detail = detail + list.get(i);
                        }
                        jiemengResT3.setText("" + detail);
                    }
                }
            }

            @Override
            protected void _onError(String message) {

            }
        });
    }

    @OnClick(R.id.unified_head_back_close_tv)
    public void onViewClicked() {
        closeActivity(this);
    }
}
