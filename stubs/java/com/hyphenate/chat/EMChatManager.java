/*
 * Stand-in for the Hyphenate IM SDK's EMChatManager (com.hyphenate.chat), written for this
 * project from its callers only. There is no local chat store here, so loading finds nothing.
 */
package com.hyphenate.chat;

public class EMChatManager {

    EMChatManager() {
    }

    public void loadAllConversations() {
        // 没有本地会话可加载
    }
}
