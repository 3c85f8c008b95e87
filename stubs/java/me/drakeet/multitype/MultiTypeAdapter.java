// Stand-in for MultiType 3.x: a RecyclerView adapter that shows each item through the binder
// registered for its class (or chosen by the class's Linker).
package me.drakeet.multitype;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MultiTypeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<Class<?>> classes = new ArrayList<>();
    private final List<ItemViewBinder<?, ?>> binders = new ArrayList<>();
    private final List<Linker<?>> linkers = new ArrayList<>();
    private List<?> items = Collections.emptyList();

    public <T> void register(@NonNull Class<? extends T> clazz, @NonNull ItemViewBinder<T, ?> binder) {
        add(clazz, binder, null);
    }

    @NonNull
    public <T> OneToManyFlow<T> register(@NonNull Class<? extends T> clazz) {
        return new OneToManyFlow<>(this, clazz);
    }

    <T> void registerMany(Class<? extends T> clazz, ItemViewBinder<T, ?>[] many, Linker<T> linker) {
        for (ItemViewBinder<T, ?> binder : many) {
            add(clazz, binder, linker);
        }
    }

    /**
     * A class registered a second time is appended again instead of replacing its earlier entry,
     * and getItemViewType takes the first match, so the earlier binder keeps showing it; MultiType
     * instead drops the class's earlier binders and logs a warning.
     */
    private void add(Class<?> clazz, ItemViewBinder<?, ?> binder, Linker<?> linker) {
        binder.adapter = this;
        classes.add(clazz);
        binders.add(binder);
        linkers.add(linker);
    }

    public void setItems(@NonNull List<?> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public int getItemViewType(int position) {
        Object item = items.get(position);
        int first = classes.indexOf(item.getClass());
        if (first < 0) {
            for (int i = 0; i < classes.size(); i++) {
                if (classes.get(i).isAssignableFrom(item.getClass())) {
                    first = i;
                    break;
                }
            }
        }
        if (first < 0) {
            // An item whose class has no binder throws IllegalStateException here, where MultiType
            // throws its own BinderNotFoundException.
            throw new IllegalStateException("No binder registered for " + item.getClass().getName());
        }
        Linker<Object> linker = (Linker<Object>) linkers.get(first);
        return linker == null ? first : first + linker.index(position, item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return binders.get(viewType).onCreateViewHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ItemViewBinder<Object, RecyclerView.ViewHolder> binder =
                (ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType());
        binder.onBindViewHolder(holder, items.get(position));
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType())).onViewAttachedToWindow(holder);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewDetachedFromWindow(@NonNull RecyclerView.ViewHolder holder) {
        ((ItemViewBinder<Object, RecyclerView.ViewHolder>) binders.get(holder.getItemViewType())).onViewDetachedFromWindow(holder);
    }
}
