/*
 * Binds each dream-query result from Jiemeng2Entity to one row. The title goes in the first text
 * view and the description in the second, and the second view is also registered as a clickable
 * child.
 */
package com.pack.jimu.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pack.jimu.R;
import com.pack.jimu.entity.Jiemeng2Entity;

/**
 * 解梦结果列表：标题和描述。
 */
public class JieMengAdapter extends BaseQuickAdapter<Jiemeng2Entity.ResultBean, BaseViewHolder> {

    public JieMengAdapter() {
        super(R.layout.jiemeng_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, Jiemeng2Entity.ResultBean item) {
        // Appending to "" means a null title shows as the text "null" instead of null being passed
        // to setText.
        helper.setText(R.id.jiemeng_rv_item_tv1, "" + item.getTitle());
        helper.setText(R.id.jiemeng_rv_item_tv2, "" + item.getDes());
        // JieMengFragment's child-click listener opens the result for this row.
        helper.addOnClickListener(R.id.jiemeng_rv_item_tv2);
    }
}
