/*
 * Event whose getType always returns the constant TYPE, letting listeners match it by that string.
 */
package com.midero.base.entity;

import com.reactnativenavigation.events.Event;

public class LoginEvent implements Event {
    public static final String TYPE = "LoginSuccessEvent";

    @Override
    public String getType() {
        return TYPE;
    }
}
