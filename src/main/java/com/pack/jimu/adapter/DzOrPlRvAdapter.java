/*
 * Fills each recycler row with a message entry's username, creation time, content and circular
 * avatar. Avatar taps go to the listener given to setMyIconItemClickListener, with the entry and
 * row position, while taps on the right-side layout go to the base adapter's child-click handling.
 */
package com.pack.jimu.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pack.jimu.R;
import com.pack.jimu.entity.MsgCommListEntity;
import com.pack.jimu.util.myutils.GlideUtils;

public class DzOrPlRvAdapter extends BaseQuickAdapter<MsgCommListEntity.DataBean, BaseViewHolder> {

    public DzOrPlRvAdapter() {
        super(R.layout.dz_or_pl_rv_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, final MsgCommListEntity.DataBean item) {
        // Concatenating with an empty string turns a null field into the text "null" instead of
        // throwing.
        helper.setText(R.id.dz_pl_title,""+item.getUsername());
        helper.setText(R.id.dz_pl_time,""+item.getCreated_at());
        helper.setText(R.id.dz_or_rv_item_content,""+item.getContent());
        ImageView imageView = helper.getView(R.id.dz_pl_img);

        //项目使用的是glide方式加载图片
        GlideUtils.loadCircle(mContext,imageView,""+item.getAvatar(),R.drawable.station_pic3);

        // Read at bind time, so the callback reports the position the row had when it was last
        // bound.
        final int mPos = helper.getLayoutPosition();
        helper.getView(R.id.dz_pl_img).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, avatar taps are ignored.
                if (mItemClickListener!=null){
                    mItemClickListener.onItemClick(v,item,mPos);
                }
            }
        });
        helper.addOnClickListener(R.id.dz_pl_img_right_layout);

    }

    /**
     * 点击回调接口
     */
    public interface IconMyViewClickListener {
        void onItemClick(View mView, MsgCommListEntity.DataBean mBean, int mPos);
    }

    /**
     * Null until the setter is called.
     */
    private IconMyViewClickListener mItemClickListener;

    /**
     * 点击回调
     *
     * @param mItemClickListener
     */
    public void setMyIconItemClickListener(IconMyViewClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }
}
