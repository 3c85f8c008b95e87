package com.midero.base.event;

import com.midero.base.entity.Book;

public class SelectBookEvent {

    Book dataBean = null;

    /**
     * Keeps the given Book reference; a null is stored unchanged.
     */
    public SelectBookEvent(Book dataBean) {
        this.dataBean = dataBean;
    }

    public Book getDataBean() {
        return dataBean;
    }
}
