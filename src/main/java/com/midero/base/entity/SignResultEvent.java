/*
 * Carries one boolean sign result, fixed at construction because there is no setter.
 */
package com.midero.base.entity;

public class SignResultEvent {
    private boolean signResult;

    public SignResultEvent(boolean signResult) {
        this.signResult = signResult;
    }

    public boolean isSignResult() {
        return signResult;
    }
}
