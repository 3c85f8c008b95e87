package com.midero.base.event;

/**
 * An event posted on the event bus.
 */
public class PlayFinishedEvent {

    public PlayFinishedEvent(boolean arg0) {
    }

    public PlayFinishedEvent() {
    }
}
