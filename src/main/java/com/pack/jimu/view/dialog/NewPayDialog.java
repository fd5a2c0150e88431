/*
 * Shows the amount from the mMoney argument and offers two payment buttons plus a close button. A
 * tap on either payment button reports a type code and the same amount to the listener, if one is
 * set. Every handled tap, close included, then dismisses the dialog.
 */
package com.pack.jimu.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pack.jimu.R;

/**
 * 选择支付方式：参数 mMoney 金额；回调 1 支付宝，2 微信
 */
public class NewPayDialog extends BaseDialogFragment {
    @BindView(R.id.new_pay_money_tv)
    TextView newPayMoneyTv;

    private String mMoney;
    private onYesOnclickListener yesOnclickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_pay_dialog, container, false);
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            mMoney = args.getString("mMoney");
        }
        // Without an mMoney argument the text reads "¥null".
        newPayMoneyTv.setText("¥" + mMoney);
        return view;
    }

    @OnClick({R.id.new_pay_zfb_tv, R.id.new_pay_wx_tv, R.id.new_pay_close_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.new_pay_zfb_tv:
                // 监听在 show() 之后才设置，所以点击时再取
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(1, mMoney);
                }
                break;
            case R.id.new_pay_wx_tv:
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick(2, mMoney);
                }
                break;
        }
        // Runs for all three bound ids, so close needs no case of its own.
        dismiss();
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        // Only one listener is kept; a later call replaces it.
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(int type, String mMoney);
    }
}
