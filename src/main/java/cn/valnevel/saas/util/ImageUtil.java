/*
 * Declares an empty utility class with no fields or methods.
 */
package cn.valnevel.saas.util;

public class ImageUtil {
}
