/*
 * Single-method callback interface that hands its caller one boolean result.
 */
package com.midero.base;

public interface SignResult {
    void onSignResult(boolean signResult);
}
