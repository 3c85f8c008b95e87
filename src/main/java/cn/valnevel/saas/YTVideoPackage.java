/*
 * Routes the video package's decrypt callback to Utils.decrypt, passing the buffer, length and
 * mode unchanged.
 */
package cn.valnevel.saas;

import cn.valnevel.saas.util.Utils;

import com.brentvatne.react.ReactVideoPackage;

public class YTVideoPackage extends ReactVideoPackage {
    @Override
    public void decrypt(byte[] bytes, int length, int mode) {
        Utils.decrypt(bytes, length, mode);
    }
}
