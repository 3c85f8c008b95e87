package cn.valnevel.saas.util;

/**
 * One choice of a native list dialog that JS asks for.
 */
public class DialogItem {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
