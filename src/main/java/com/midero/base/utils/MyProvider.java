/*
 * Subclasses FileProvider without changes, so it behaves exactly like FileProvider.
 */
package com.midero.base.utils;

import android.support.v4.content.FileProvider;

public class MyProvider extends FileProvider {

}
