/*
 * Loads the jni-encrypt native library when the class initializes and exposes its native encrypt
 * and decrypt routines, each taking a byte array, length and padding, through a lazily created
 * instance.
 */
package com.talsanix.jniencrypt;

public class JNIEncrypt {
    private static JNIEncrypt instance;
    static {
        System.loadLibrary("jni-encrypt");
    }

    public static JNIEncrypt getInstance() {
        if(instance == null) {
            instance = new JNIEncrypt();
        }
        return instance;
    }

    public native void encrypt(byte[] samples, int length, int padding);
    public native void decrypt(byte[] samples, int length, int padding);
}
