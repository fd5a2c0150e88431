/*
 * Stand-in for the Hyphenate IM SDK's HyphenateException (com.hyphenate.exceptions), written for
 * this project from its callers only: the checked error of the SDK calls.
 */
package com.hyphenate.exceptions;

public class HyphenateException extends Exception {

    public HyphenateException(String message) {
        super(message);
    }
}
