package com.midero.address.address_selector;

/**
 * Holds no state, and its only method, init, does nothing.
 */
public class AddressSelector {

    public void init() {
    }

}
