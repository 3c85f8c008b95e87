// Stand-in for the Lebo casting SDK (com.hpplay), a device service that is not rebuilt here:
// the TVs found.
package com.hpplay.sdk.source.browse.api;

import java.util.List;

public interface IBrowseListener {
    void onBrowse(int resultCode, List<LelinkServiceInfo> infos);
}
