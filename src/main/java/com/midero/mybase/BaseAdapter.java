/*
 * Gives RecyclerView adapters a data list, data-bound row holders and an optional placeholder row
 * for when the list is empty. onCreateViewHolder inflates the layout from getLayout and builds the
 * holder by reflection, using the holder class found among the generic type arguments of the
 * adapter's superclasses. onBindViewHolder tags each row with its item and makes the adapter its
 * click listener, then passes the typed holder and item to the subclass hook. The click then goes
 * to ItemClickListener if one is set. getItemCount, getItemViewType, onCreateViewHolder and
 * onBindViewHolder share one empty-list rule: no items and a non-null emptyView means one
 * placeholder row.
 */
package com.midero.mybase;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

public abstract class BaseAdapter<D, T extends BaseHolder> extends RecyclerView.Adapter<BaseHolder> implements View.OnClickListener {
    /**
     * View type for the placeholder row; getItemViewType returns it only at position 0 while data
     * is null or empty and emptyView is set.
     */
    private static final int EMPTY_VIEW = 255;
    protected List<D> data;

    public BaseAdapter(List<D> data) {
        this.data = data;
    }

    /**
     * Walks up from the runtime class until a generic superclass has a BaseHolder type argument.
     * For OrderAdapter, BaseAdapter<OrderBean, BaseHolder<ItemOrderBinding>> yields nothing,
     * because that argument is parameterized. One level up, RecyclerView.Adapter<BaseHolder>
     * yields BaseHolder.class, which is then built through its (View) constructor.
     */
    protected T createBaseViewHolder(View convertView) {
        Class temp = getClass();
        Class z = null;
        while (z == null && null != temp) {
            z = getInstancedGenericKClass(temp);
            temp = temp.getSuperclass();
        }
        // A null result from the reflective constructor call also ends in a plain BaseHolder, so
        // this method never returns null.
        T holder = z == null ? (T) new BaseHolder<>(convertView) : createGenericKInstance(z, convertView);
        return holder != null ? holder : (T) new BaseHolder<>(convertView);
    }

    private T createGenericKInstance(Class z, View convertView) {
        T instance;
        try {
            Constructor constructor;
            // An inner (non-static) holder class needs the enclosing adapter as its first
            // constructor argument, so the signature is looked up as (adapter class, View).
            if (z.isMemberClass() && !Modifier.isStatic(z.getModifiers())) {
                constructor = z.getDeclaredConstructor(new Class[]{this.getClass(), View.class});
                constructor.setAccessible(true);
                instance = (T) constructor.newInstance(this, convertView);
            } else {
                constructor = z.getDeclaredConstructor(new Class[]{View.class});
                constructor.setAccessible(true);
                instance = (T) constructor.newInstance(convertView);
            }
            return instance;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }

    private Class getInstancedGenericKClass(Class z) {
        Type type = z.getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            Type[] types = ((ParameterizedType) type).getActualTypeArguments();
            Type[] typeArray = types;
            int count = types.length;

            for (int index = 0; index < count; ++index) {
                Type temp = typeArray[index];
                // Only raw Class arguments pass this test; an argument such as BaseHolder<X> is a
                // ParameterizedType and is skipped.
                if (temp instanceof Class && BaseHolder.class.isAssignableFrom((Class) temp)) {
                    return (Class) temp;
                }
            }
        }
        return null;
    }


    public BaseHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // The placeholder is stretched to fill the list in both directions.
        if (viewType == EMPTY_VIEW && emptyView != null) {
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            emptyView.setLayoutParams(params);
            return new EmptyHolder(emptyView);
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayout(viewType), parent, false);
        T holder = createBaseViewHolder(view);
        return holder;
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    @Override
    public void onBindViewHolder(BaseHolder holder, int position) {
        // Skips the placeholder row, which has no item to tag or bind.
        if (position == 0 && (data == null || data.size() == 0)) {
            return;
        }
        // The tag carries the item so that onClick, which receives only the view, can tell which
        // row was tapped.
        holder.itemView.setTag(data.get(position));
        holder.itemView.setOnClickListener(this);
        onBindViewHolder((T) holder, position, data.get(position));
    }

    protected abstract void onBindViewHolder(T holder, int position, D itemData);
    View emptyView;

    class EmptyHolder extends BaseHolder<ViewDataBinding> {
        protected EmptyHolder( View itemView) {
            super(itemView);
        }
    }

    @Override
    public void onClick(View v) {
        if (listener != null) {
            listener.clickItem(v);
        }
    }

    ItemClickListener listener;

    public void setListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public interface ItemClickListener {
        void clickItem(View v);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0&&(data == null || data.size() == 0)&&emptyView!=null){
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    /**
     * 获取列表项目的布局资源
     */
    @LayoutRes
    public abstract int getLayout(int viewType);

    public void setData(List<D> data) {
        this.data = data;
    }

    public List<D> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        // Example: an empty list with emptyView set gives 1; an empty list without it gives 0, so
        // no rows are bound.
        int size= data == null ? 0 : data.size();
        if (size ==0 &&emptyView!=null){
            return 1;
        }
        return size;
    }
}
