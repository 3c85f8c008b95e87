// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// the result of binding the SDK.
package com.hpplay.sdk.source.api;

public interface IBindSdkListener {
    void onBindCallback(boolean success);
}
