// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// one TV.
package com.hpplay.sdk.source.browse.api;

public class LelinkServiceInfo {
    private final String name;
    private final String types;

    public LelinkServiceInfo(String name, String types) {
        this.name = name;
        this.types = types;
    }

    public String getName() {
        return name;
    }

    public String getTypes() {
        return types;
    }
}
