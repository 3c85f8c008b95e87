package standin.appserver;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * The stand-in lives as long as the JVM: each test starts with its request log empty, so that
 * what a test reads of it is what that test asked. Registered in META-INF/services.
 */
public final class RequestLog implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        AppServer.forgetRequests();
    }
}
