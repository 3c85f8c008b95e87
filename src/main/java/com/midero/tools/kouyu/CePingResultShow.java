/*
 * Holds what a read-aloud test page shows: the text to display and its score, which stays -1 until
 * a score is set.
 */
package com.midero.tools.kouyu;

/**
 * 朗读测试页面需要展示的数据
 */
public class CePingResultShow {

    // 需要展示的文字
    private String showText;

    // 评测分数
    private int score = -1;

    public String getShowText() {
        return showText;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }
}
