package com.midero.read.RadioFM.entity;

import java.util.List;

/**
 * Data of the app server, as the screens read it.
 */
public class ArticleComment {
    private List<Comment> comments;
    private boolean isLike;

    public List<Comment> getComments() {
        return comments;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public boolean isIsLike() {
        return isLike;
    }

    public void setIsLike(boolean isLike) {
        this.isLike = isLike;
    }
}
