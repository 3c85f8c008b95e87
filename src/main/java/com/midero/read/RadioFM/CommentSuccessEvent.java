/*
 * EventBus payload saying whether a comment was posted; subscribers reload only when it is true.
 */
package com.midero.read.RadioFM;

class CommentSuccessEvent {
    boolean commentResult = false;

    public CommentSuccessEvent(boolean commentResult) {
        this.commentResult = commentResult;
    }
    public boolean getResult() {
        return commentResult;
    }
}
