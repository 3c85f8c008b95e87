// Stand-in for the resource class of react-native-fs (com.rnfs.R), part of the React Native host: the
// one id the app looks up, the app's own id of the same name.
package com.rnfs;

public final class R {
    public static final class id {
        public static final int icon = cn.valnevel.saas.R.id.icon;
    }
}
