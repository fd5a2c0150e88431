/*
 * Shows a paged list of joke entries in a RecyclerView, fetched ten at a time from a remote
 * endpoint. initView wires the adapter and its load-more callback, and initData fetches the first
 * page. Each fetch goes through getXhInfo, whose subscriber passes the data list to setData, which
 * replaces or appends adapter data and tells the adapter whether more pages remain. The shared
 * mpage counter drives both the request and the replace-or-append choice, so it is raised before a
 * load-more request and lowered again when one fails.
 */
package com.pack.jimu.ui.main;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pack.jimu.R;
import com.pack.jimu.adapter.xiaohuaAdapter;
import com.pack.jimu.api.Api;
import com.pack.jimu.base.BaseFragment;
import com.pack.jimu.entity.XiaohuaEntity;
import com.pack.jimu.rx.MyRxSubscriber;
import com.pack.jimu.rx.RxSchedulers;
import com.pack.jimu.util.myutils.LogUtils;

import java.util.List;
import java.util.TreeMap;

public class XiaoHuaFragment extends BaseFragment {

    @BindView(R.id.xiaohua_rv)
    RecyclerView xiaohuaRv;


    private xiaohuaAdapter xiaohuaAdapter;
    /**
     * Page number sent with the next request; starts at 1.
     */
    private int mpage = 1;


    @Override
    protected void initInjector() {

    }

    @Override
    protected int getLayoutResource() {
        return R.layout.xiao_hua_fragment;
    }

    @Override
    protected void initView() {
        xiaohuaAdapter = new xiaohuaAdapter();
        xiaohuaRv.setLayoutManager(new LinearLayoutManager(mContext));
        xiaohuaRv.setAdapter(xiaohuaAdapter);
        //加载更多
        xiaohuaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Raised first because getXhInfo reads mpage to build the request; these fetches
                // pass false, so no loading dialog is asked for.
                mpage++;
                getXhInfo(false);
            }
        }, xiaohuaRv);

    }

    @Override
    protected void initData() {
        getXhInfo(true);
    }

    @Override
    protected void updateViews(boolean isRefresh) {

    }

    /**
     * 获取段子数据
     */
    private void getXhInfo(boolean showHud) {
        TreeMap<String, Object> treeMap = new TreeMap<>();
        // The key is put after the log call, so the logged map shows only the paging fields.
        treeMap.put("page", "" + mpage);
        treeMap.put("pagesize", 10);
        LogUtils.logd("星座88：" + treeMap);
        treeMap.put("key", "YOUR_API_KEY");
        Api.getDefault(8).requestXiaoHua(Api.getCacheControl(), treeMap).compose(RxSchedulers.io_main()).compose(bindToLife())
                .subscribe(new MyRxSubscriber<XiaohuaEntity>(mContext, "加载中", showHud) {
                    @Override
                    protected void _onNext(XiaohuaEntity xiaohuaEntity) {
                        // A null result or null data list leaves the adapter untouched.
                        if(xiaohuaEntity.getResult()!=null){
                            List<XiaohuaEntity.ResultBean.DataBean> data = xiaohuaEntity.getResult().getData();
                            if(data!=null){
                                // Page 1 replaces the adapter data; any later page is appended.
                                if(mpage==1){
                                    setData(true,data,xiaohuaAdapter);
                                }else {
                                    setData(false,data,xiaohuaAdapter);
                                }
                            }
                        }

                    }

                    @Override
                    protected void _onError(String message) {
                        // 加载更多失败：页码退回，下次仍请求这一页
                        if (mpage > 1) {
                            mpage--;
                            xiaohuaAdapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * 分页
     */
    private void setData(boolean isRefresh,List list ,BaseQuickAdapter adapter){
        int size = 0;
        if (list == null){
            size =0;
        } else {
            size = list.size();
        }
        if(isRefresh){
            adapter.setNewData(list);
        } else {
            if(size>0){
                adapter.addData(list);
            }
        }
        // Ten matches the pagesize sent, so a shorter page is treated as the last: page 3
        // returning 7 items appends them and calls loadMoreEnd(false), while 10 items call
        // loadMoreComplete and the next scroll asks for page 4.
        if(size<10){
            adapter.loadMoreEnd(isRefresh);
        }else {
            adapter.loadMoreComplete();
        }
    }
}
