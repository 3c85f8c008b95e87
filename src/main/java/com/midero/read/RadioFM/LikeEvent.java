/*
 * A like outcome event; the FM screens reload when getResult is true.
 */
package com.midero.read.RadioFM;

class LikeEvent {
    boolean likeResult = false;
    public LikeEvent(boolean isLike) {
        likeResult = isLike;
    }

    public boolean getResult() {
        return likeResult;
    }
}
