/*
 * Shows a titled wheel picker over a list of strings passed in the fragment arguments, and reports
 * the chosen index to a listener when the confirm button is tapped. onCreateView inflates the
 * layout, binds the views, reads the "titleTv" and "termList" arguments and sizes the picker to
 * the list. onViewClicked handles both buttons and dismisses on either one. The listener is stored
 * by setYesOnclickListener and read only at click time, so it can be set any time before the tap.
 */
package com.pack.jimu.view.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pack.jimu.R;

import java.util.ArrayList;

/**
 * 滚轮选择：参数 titleTv 标题，termList 选项；确定时回调选中的位置
 */
public class WhellListDialog extends BaseDialogFragment {
    @BindView(R.id.whell_dialog_title_tv)
    TextView whellDialogTitleTv;
    @BindView(R.id.whell_dialog_picker)
    NumberPicker whellDialogPicker;

    /**
     * Filled from the arguments in onCreateView. It stays null when there are no arguments or no
     * list, and then the confirm button only closes the dialog.
     */
    private ArrayList<String> termList;
    private onYesOnclickListener yesOnclickListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.whell_list_dialog, container, false);
        // Binding must come before the fields below are used, because until then
        // whellDialogTitleTv and whellDialogPicker are null.
        ButterKnife.bind(this, view);
        Bundle args = getArguments();
        if (args != null) {
            whellDialogTitleTv.setText(args.getString("titleTv"));
            termList = args.getStringArrayList("termList");
        }
        // The range is set only when there is at least one item. For three items the range is
        // 0..2, so getValue() later returns an index straight into termList.
        if (termList != null && termList.size() > 0) {
            whellDialogPicker.setMinValue(0);
            whellDialogPicker.setMaxValue(termList.size() - 1);
            // One label per index, so the label count matches the range set just above.
            whellDialogPicker.setDisplayedValues(termList.toArray(new String[0]));
            // The wheel stops at the first and last items instead of looping round.
            whellDialogPicker.setWrapSelectorWheel(false);
        }
        return view;
    }

    @OnClick({R.id.whell_dialog_cancel_tv, R.id.whell_dialog_yes_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.whell_dialog_cancel_tv:
                dismiss();
                break;
            case R.id.whell_dialog_yes_tv:
                // 监听在 show() 之后才设置，所以点击时再取；空列表不回调
                if (yesOnclickListener != null && termList != null && termList.size() > 0) {
                    // The picker value is the list position; picking the second entry reports 1.
                    yesOnclickListener.onYesClick(whellDialogPicker.getValue());
                }
                dismiss();
                break;
        }
    }

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public interface onYesOnclickListener {
        void onYesClick(int position);
    }
}
