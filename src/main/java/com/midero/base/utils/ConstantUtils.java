package com.midero.base.utils;

/**
 * Constants of the quiz screens.
 */
public class ConstantUtils {
    /** The letters before a question's options, in order. */
    public static final String[] QUESTION_OPTIONS = {"A", "B", "C", "D", "E", "F"};
}
