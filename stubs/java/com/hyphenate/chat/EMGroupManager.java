/*
 * Stand-in for the Hyphenate IM SDK's EMGroupManager (com.hyphenate.chat), written for this
 * project from its callers only. There is no local group store here, so loading finds nothing.
 */
package com.hyphenate.chat;

public class EMGroupManager {

    EMGroupManager() {
    }

    public void loadAllGroups() {
        // 没有本地群组可加载
    }
}
