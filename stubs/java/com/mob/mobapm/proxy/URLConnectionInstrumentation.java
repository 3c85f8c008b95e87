// Stand-in for MobAPM (com.mob.mobapm), a monitoring service that is not rebuilt here: the connection
// is handed back unmonitored.
package com.mob.mobapm.proxy;

import java.net.URLConnection;

public class URLConnectionInstrumentation {
    public static URLConnection openConnection(URLConnection connection) {
        return connection;
    }
}
