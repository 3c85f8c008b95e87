package com.midero.base.utils;

public class CheckHanZi {
    //判断是否为汉字
    public static boolean isChineseChar(String str) {
        boolean temp = true;
        char[] charTime = str.toCharArray();
        for (char item : charTime) {
            String s = String.valueOf(item);
            if (s.matches("[\\u4e00-\\u9fa5]")) {
                temp = true;
            } else {
                temp = false;
                return false;
            }
        }
        return temp;
    }

    //截取字符串
    public static String getSubString(String str){
        // Drops the first and last character, then turns commas into spaces; for example,
        // "[ab,ac]" becomes "ab ac". str must be at least 2 characters long, or substring throws.
        return str.substring(1,str.length() -1).replace(","," ");
    }

    //换取新的字符串
    public static String getZuCiString(String word , String zuci){
        // Spaces are replaced before the font tag is inserted. Otherwise the space inside "<font
        // color" would also become &nbsp; and break the tag.
        return getSubString(zuci).replace(" ","&nbsp;&nbsp;").replace(word,"<font color=\"#0B8FFE\">"+word+"</font>");
    }
}
