/*
 * Stand-in for EaseUI's EaseChatRow (com.hyphenate.easeui.widget.chatrow), written for this
 * project from its callers only: a LinearLayout row for one message that keeps its context,
 * message, position, adapter and inflater, then inflates, finds its views and sets them up
 * through the three hooks.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMMessage;

public abstract class EaseChatRow extends LinearLayout {

    protected Context context;
    protected EMMessage message;
    protected int position;
    protected BaseAdapter adapter;
    protected LayoutInflater inflater;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        this.inflater = LayoutInflater.from(context);
        onInflateView();
        onFindViewById();
        onSetUpView();
    }

    /** Inflates the row's layout into this view. */
    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    /** Fills the views from message. */
    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage msg);
}
