/*
 * Stand-in for the AgentWeb SDK's WebViewClient (com.just.agentweb), written for this project
 * from its callers only: a plain android.webkit.WebViewClient the app subclasses.
 */
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
