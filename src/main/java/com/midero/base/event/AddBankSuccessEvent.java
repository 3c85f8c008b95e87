/*
 * Stateless marker class with no fields, so only its type carries meaning.
 */
package com.midero.base.event;

public class AddBankSuccessEvent {
    public AddBankSuccessEvent() {
    }
}
