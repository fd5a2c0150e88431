/*
 * Stand-in for the Hyphenate IM SDK's EMMessage (com.hyphenate.chat), written for this project
 * from its callers only: a message with a direction and string attributes. Made with
 * createReceiveMessage() (direction RECEIVE; setDirection changes it).
 */
package com.hyphenate.chat;

import com.hyphenate.exceptions.HyphenateException;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {

    public enum Direct { SEND, RECEIVE }

    private Direct direct;
    private final Map<String, String> attributes = new HashMap<String, String>();

    private EMMessage(Direct direct) {
        this.direct = direct;
    }

    public static EMMessage createReceiveMessage() {
        return new EMMessage(Direct.RECEIVE);
    }

    public Direct direct() {
        return direct;
    }

    public void setDirection(Direct direct) {
        this.direct = direct;
    }

    public void setAttribute(String name, String value) {
        attributes.put(name, value);
    }

    /** Throws HyphenateException when the attribute was never set. */
    public String getStringAttribute(String name) throws HyphenateException {
        if (!attributes.containsKey(name)) {
            throw new HyphenateException("attribute " + name + " not found");
        }
        return attributes.get(name);
    }
}
