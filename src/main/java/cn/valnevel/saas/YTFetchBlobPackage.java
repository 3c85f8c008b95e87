/*
 * Routes the base package's encrypt callback to Utils.encrypt, passing the buffer, length and mode
 * unchanged.
 */
package cn.valnevel.saas;

import cn.valnevel.saas.util.Utils;

import com.RNFetchBlob.RNFetchBlobPackage;

public class YTFetchBlobPackage extends RNFetchBlobPackage {

    @Override
    public void encrypt(byte[] bytes, int length, int mode) {
        Utils.encrypt(bytes, length, mode);
    }
}
