package cn.valnevel.saas.util;

import android.support.v4.content.FileProvider;

import java.lang.reflect.Field;
import java.util.Map;

/**
 * FileProvider keeps the folders it resolved first for as long as the class lives, and every
 * Robolectric test has folders of its own: a test that shares a file forgets the earlier test's.
 */
public final class ProviderRoots {
    private ProviderRoots() {
    }

    public static void forget() throws ReflectiveOperationException {
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }
}
