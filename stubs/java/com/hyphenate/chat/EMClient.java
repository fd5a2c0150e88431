/*
 * Stand-in for the Hyphenate (Easemob) IM SDK's EMClient (com.hyphenate.chat), written for this
 * project from its callers only: the one client, handing out its chat and group managers.
 */
package com.hyphenate.chat;

public class EMClient {

    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final EMGroupManager groupManager = new EMGroupManager();

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }
}
