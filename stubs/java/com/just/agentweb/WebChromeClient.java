/*
 * Stand-in for the AgentWeb SDK's WebChromeClient (com.just.agentweb), written for this project
 * from its callers only: a plain android.webkit.WebChromeClient.
 */
package com.just.agentweb;

public class WebChromeClient extends android.webkit.WebChromeClient {
}
