/*
 * Defines the string codes of the tool types and maps a code to a background drawable.
 */
package com.midero.base.utils;

import cn.valnevel.saas.R;

public class ToolTypeConstant {
    public static final String TING_XIE = "write";  //听写
    public static final String TING_LI = "listen";  //听力
    public static final String KOUSUAN = "oral";  //口算
    public static final String KOU_YU = "speak";    //口语
    public static final String WORD = "word"; //单词卡片（原记忆单词)
    public static final String PIGAI = "pigai";
    public static final String LIAN_ZI = "practice"; //练字
    public static final String TEST = "training"; //笔画训练
    public static final String DICT = "dict";  //字典

    /**
     * The case labels repeat the constant values as literals. pigai, dict and any unknown code
     * fall back to the arithmetic image, which oral also uses, and a null type throws, as any
     * switch on a null String does.
     */
    public static int getBackgroundIMG(String type) {
        int back=R.drawable.bg_arithmetic_scroll_fit_image;
        switch (type) {
            case "write":
            case "practice":
            case "training":
                back =R.drawable.bg_dictation_scroll_fit_image;
                break;
            case "listen":
                back =R.drawable.bg_word_scroll_fit_image;
                break;
            case "oral":
                back = R.drawable.bg_arithmetic_scroll_fit_image;
                break;
            case "word":
                back = R.drawable.bg_word_scroll_fit_image;
                break;
            case "speak":
                back = R.drawable.bg_word_scroll_fit_image;
                break;
        }
        return back;
    }

}
