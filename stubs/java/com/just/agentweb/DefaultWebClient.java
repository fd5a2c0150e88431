/*
 * Stand-in for the AgentWeb SDK's DefaultWebClient (com.just.agentweb), written for this project
 * from its callers only: holds the OpenOtherPageWays setting values (accepted, not acted on).
 */
package com.just.agentweb;

public final class DefaultWebClient {

    public enum OpenOtherPageWays { DISALLOW }

    private DefaultWebClient() {
    }
}
