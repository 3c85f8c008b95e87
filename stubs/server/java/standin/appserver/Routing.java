// Part of the app-server stand-in (a test source root): sends every http and https request of the app,
// whatever host the code names, to the stand-in on this machine, with the named host in the
// X-Original-Host header. No production code changes for it.
package standin.appserver;

import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

final class Routing {
    static final String PORT_PROPERTY = "standin.appserver.port";

    private Routing() {
    }

    static void install(int port) {
        System.setProperty(PORT_PROPERTY, String.valueOf(port));
        try {
            URL.setURLStreamHandlerFactory(protocol ->
                    "http".equals(protocol) || "https".equals(protocol) ? new LocalHandler() : null);
        } catch (Error alreadyInstalled) {
            // installed by an earlier start in this JVM; it reads the port property on each request
        }
    }

    private static final class LocalHandler extends URLStreamHandler {
        private final URLStreamHandler plainHttp;

        LocalHandler() {
            try {
                plainHttp = (URLStreamHandler) Class.forName("sun.net.www.protocol.http.Handler")
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("run with --add-exports java.base/sun.net.www.protocol.http=ALL-UNNAMED", e);
            }
        }

        @Override
        protected URLConnection openConnection(URL url) throws IOException {
            int port = Integer.getInteger(PORT_PROPERTY);
            URL local = new URL("http", "127.0.0.1", port, url.getFile(), plainHttp);
            URLConnection connection = local.openConnection();
            connection.setRequestProperty("X-Original-Host", url.getHost());
            return connection;
        }
    }
}
