package com.midero.tools;

import cn.valnevel.saas.MainApplication;
import cn.valnevel.saas.R;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/** Lets the media player find the quizzes' sound effects, as it does on a device. */
public final class SoundEffects {
    private SoundEffects() {
    }

    public static void available() {
        for (int sound : new int[]{R.raw.yes_audio, R.raw.wrong_audio, R.raw.light_star,
                R.raw.port_operator_count_down, R.raw.port_operator_count_down_end}) {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + MainApplication.getApp().getPackageName() + "/" + sound), new ShadowMediaPlayer.MediaInfo(300, 0));
        }
    }
}
