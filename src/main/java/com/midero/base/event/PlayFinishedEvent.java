package com.midero.base.event;

/**
 * Posted when a played clip has ended.
 */
public class PlayFinishedEvent {
    private final boolean finished;

    public PlayFinishedEvent(boolean finished) {
        this.finished = finished;
    }
}
