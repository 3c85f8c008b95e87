/*
 * Holds one row of order statistics parsed by Gson in the service screens: a title that decides
 * which text views show the row, an amount, a count, and, for the 注册人数(人) row in the fragment, the
 * direct and indirect counts.
 */
package com.midero.my.bean;

public class TongjiBean {
    private  int count;
    private  double scAmount;
    private String title;
    private  int directCount;

    public void setIndirectCount(int indirectCount) {
        this.indirectCount = indirectCount;
    }

    public int getIndirectCount() {
        return indirectCount;
    }

    /**
     * Declared after its accessors, but Gson fills it by field name, so its position does not
     * matter.
     */
    private int indirectCount;

    public void setDirectCount(int directCount) {
        this.directCount = directCount;
    }

    public int getDirectCount() {

        return directCount;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public double getScAmount() {
        return scAmount;
    }

    public void setScAmount(double scAmount) {
        this.scAmount = scAmount;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
