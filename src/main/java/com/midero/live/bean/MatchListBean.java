package com.midero.live.bean;

/**
 * Data of the app server, as the screens read it.
 */
public class MatchListBean {
    private String hotWord;

    public String getHotWord() {
        return hotWord;
    }

    public void setHotWord(String hotWord) {
        this.hotWord = hotWord;
    }
}
