/*
 * Binds each joke item to one row, with its content in the first text view and its update time in
 * the second.
 */
package com.pack.jimu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pack.jimu.R;
import com.pack.jimu.entity.XiaohuaEntity;

/**
 * 笑话列表：内容和更新时间。
 */
public class xiaohuaAdapter extends BaseQuickAdapter<XiaohuaEntity.ResultBean.DataBean, BaseViewHolder> {

    public xiaohuaAdapter() {
        super(R.layout.xiaohua_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiaohuaEntity.ResultBean.DataBean item) {
        // Appending to "" makes a null field show as the text "null".
        helper.setText(R.id.xiaohua_rv_item_tv1, "" + item.getContent());
        helper.setText(R.id.xiaohua_rv_item_tv2, "" + item.getUpdatetime());
    }
}
