/*
 * Holds three values with plain accessors and no checks.
 */
package com.midero.read.RadioFM.entity;

/**
 * Data of the app server, as the screens read it.
 */
public class Comment {
    private String userName;
    /**
     * A Long wrapper, not long, so it can be null; assigning getCommentTime() to a long unboxes it
     * and throws NullPointerException when it is null.
     */
    private Long commentTime;
    private String reviewContent;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public Long getCommentTime() {
        return commentTime;
    }

    public void setCommentTime(Long commentTime) {
        this.commentTime = commentTime;
    }

    public String getReviewContent() {
        return reviewContent;
    }

    public void setReviewContent(String reviewContent) {
        this.reviewContent = reviewContent;
    }
}
