/*
 * jni-encrypt: the scrambling of the app's downloaded media (see com.talsanix.jniencrypt.JNIEncrypt).
 * encrypt(samples, length, padding) transforms the first `length` bytes of `samples` in place;
 * decrypt with the same arguments gives the original bytes back. `padding` is the stream offset of
 * the first byte, so that a file scrambled in chunks reads back in chunks of any size.
 */
#include <jni.h>

static unsigned char key_at(long position) {
    unsigned long x = (unsigned long) position * 2654435761UL + 0x9E3779B9UL;
    x ^= x >> 15;
    return (unsigned char) (x & 0xFF);
}

static void transform(JNIEnv *env, jbyteArray samples, jint length, jint padding, int forward) {
    jsize size = (*env)->GetArrayLength(env, samples);
    if (length > size) length = size;
    if (length <= 0) return;
    jbyte *bytes = (*env)->GetByteArrayElements(env, samples, NULL);
    if (bytes == NULL) return;
    for (jint i = 0; i < length; i++) {
        unsigned char k = key_at((long) padding + i);
        unsigned char b = (unsigned char) bytes[i];
        bytes[i] = (jbyte) (forward ? (unsigned char) ((b ^ k) + 0x5B) : (unsigned char) ((unsigned char) (b - 0x5B) ^ k));
    }
    (*env)->ReleaseByteArrayElements(env, samples, bytes, 0);
}

JNIEXPORT void JNICALL Java_com_talsanix_jniencrypt_JNIEncrypt_encrypt(JNIEnv *env, jobject self, jbyteArray samples,
                                                                      jint length, jint padding) {
    transform(env, samples, length, padding, 1);
}

JNIEXPORT void JNICALL Java_com_talsanix_jniencrypt_JNIEncrypt_decrypt(JNIEnv *env, jobject self, jbyteArray samples,
                                                                      jint length, jint padding) {
    transform(env, samples, length, padding, 0);
}
