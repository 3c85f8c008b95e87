// Stand-in for React Native (com.facebook.react), the host whose JS engine cannot run here:
// an interface whose calls go to JS.
package com.facebook.react.bridge;

public interface JavaScriptModule {
}
