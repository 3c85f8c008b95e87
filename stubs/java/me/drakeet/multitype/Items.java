// Stand-in for MultiType 3.x: the list of items a MultiTypeAdapter shows.
package me.drakeet.multitype;

import java.util.ArrayList;
import java.util.Collection;

public class Items extends ArrayList<Object> {
    public Items() {
    }

    public Items(Collection<?> c) {
        super(c);
    }
}
