// Stand-in for MultiType 3.x: registers several binders for one class with the linker that chooses.
package me.drakeet.multitype;

public class OneToManyEndpoint<T> {
    private final MultiTypeAdapter adapter;
    private final Class<? extends T> clazz;
    private final ItemViewBinder<T, ?>[] binders;

    OneToManyEndpoint(MultiTypeAdapter adapter, Class<? extends T> clazz, ItemViewBinder<T, ?>[] binders) {
        this.adapter = adapter;
        this.clazz = clazz;
        this.binders = binders;
    }

    public void withLinker(Linker<T> linker) {
        adapter.registerMany(clazz, binders, linker);
    }
}
