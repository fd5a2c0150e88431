/*
 * Builds a title-less dialog from dialog_loading that ignores touches outside it. It keeps the
 * label TextView so setDialogLabel can change the text after construction.
 */
package com.pack.jimu.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.TextView;

import com.pack.jimu.R;

/**
 * 加载框：转圈加一行文字
 */
public class MyDialogLoading extends Dialog {
    private TextView mLabelTv;

    public MyDialogLoading(Context context) {
        super(context);
        // Must come before setContentView, or the window feature request fails.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_loading);
        setCanceledOnTouchOutside(false);
        mLabelTv = findViewById(R.id.dialog_loading_tv);
    }

    public void setDialogLabel(String label) {
        mLabelTv.setText(label);
    }
}
