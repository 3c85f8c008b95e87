// Stand-in for MultiType 3.x: the step of register(Class) that names the binders of one class.
package me.drakeet.multitype;

public class OneToManyFlow<T> {
    private final MultiTypeAdapter adapter;
    private final Class<? extends T> clazz;

    OneToManyFlow(MultiTypeAdapter adapter, Class<? extends T> clazz) {
        this.adapter = adapter;
        this.clazz = clazz;
    }

    @SafeVarargs
    public final OneToManyEndpoint<T> to(ItemViewBinder<T, ?>... binders) {
        return new OneToManyEndpoint<>(adapter, clazz, binders);
    }
}
