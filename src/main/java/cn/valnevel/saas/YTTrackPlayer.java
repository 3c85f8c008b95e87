/*
 * Routes the base player's decrypt callback to Utils.decrypt, passing the buffer, length and mode
 * unchanged.
 */
package cn.valnevel.saas;

import cn.valnevel.saas.util.Utils;

import com.obdanor.trackplayer.TrackPlayer;

public class YTTrackPlayer extends TrackPlayer {
    @Override
    public void decrypt(byte[] bytes, int length, int mode) {
        Utils.decrypt(bytes, length, mode);
    }
}
