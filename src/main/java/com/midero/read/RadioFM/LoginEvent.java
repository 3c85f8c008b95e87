/*
 * A login outcome event; the FM screens reload when getIsLogin returns true.
 */
package com.midero.read.RadioFM;

public class LoginEvent {
    boolean isLogin = false;
    public LoginEvent(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public boolean getIsLogin() {
        return isLogin;
    }
}
