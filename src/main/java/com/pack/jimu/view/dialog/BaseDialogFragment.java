/*
 * Gives subclasses a reflective factory and a dialog setup that reads two boolean arguments, both
 * defaulting to true.
 */
package com.pack.jimu.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * 对话框基类：参数 dialog_back 控制返回键能否关闭，dialog_cancelable_touch_out_side 控制点外部能否关闭
 */
public class BaseDialogFragment extends DialogFragment {

    /**
     * cls needs a public no-argument constructor; reflection failures are rethrown unchecked.
     */
    public static DialogFragment newInstance(Class<? extends DialogFragment> cls, Bundle args) {
        try {
            DialogFragment fragment = cls.newInstance();
            fragment.setArguments(args);
            return fragment;
        } catch (IllegalAccessException | java.lang.InstantiationException e) {
            throw new RuntimeException(e);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Bundle args = getArguments();
        // With no arguments the dialog keeps its default behaviour and stays cancelable.
        if (args != null) {
            // Each key is read with true as its default, so only an explicit false changes
            // behaviour.
            setCancelable(args.getBoolean("dialog_back", true));
            dialog.setCanceledOnTouchOutside(args.getBoolean("dialog_cancelable_touch_out_side", true));
        }
        return dialog;
    }
}
