package com.midero.address.address_selector;

/**
 * An empty class with no fields or methods.
 */
public class SelectorAddressDialog {
}
