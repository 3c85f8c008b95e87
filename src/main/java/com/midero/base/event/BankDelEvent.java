/*
 * Holds a single int id, set once by the constructor and exposed read-only since no setter exists.
 */
package com.midero.base.event;

public class BankDelEvent {

    private int id;

    public BankDelEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }

}
