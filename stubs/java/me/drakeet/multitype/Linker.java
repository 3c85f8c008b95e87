// Stand-in for MultiType 3.x: picks which of several binders registered for one class shows an item.
package me.drakeet.multitype;

import android.support.annotation.NonNull;

public interface Linker<T> {
    int index(int position, @NonNull T t);
}
