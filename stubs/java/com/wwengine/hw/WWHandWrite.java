// Stand-in for the WW handwriting engine (com.wwengine.hw), a proprietary native engine that is not
// rebuilt here: it starts, and recognises nothing (the result stays empty).
package com.wwengine.hw;

import android.content.Context;

public class WWHandWrite {
    public static int apkBinding(Context context) {
        return 0;
    }

    public static int hwInit(byte[] data, int mode) {
        return 0;
    }

    public static int hwRecognize(short[] tracks, char[] result, int candidates, int range) {
        return 0;
    }
}
