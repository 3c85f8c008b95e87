/*
 * Gives typed entry points for the item_introduce layout: each inflate overload builds the view
 * tree from it, and each bind overload wraps a view already inflated from it, all returning this
 * abstract binding type. The overloads without a component argument fetch DataBindingUtil's
 * default component and forward to the deprecated overloads that take one. So the layout resource
 * id is written only in those three. The type exposes no view fields and no variables.
 */
package cn.valnevel.saas.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.valnevel.saas.R;

public abstract class ItemIntroduceBinding extends ViewDataBinding {
    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the new tree is added to root; when root is null the flag
        // has no effect and the tree comes back detached.
        return (ItemIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_introduce, root, attachToRoot, component);
    }

    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false mean the tree is neither attached nor given layout params from a
        // parent.
        return (ItemIntroduceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_introduce, (ViewGroup)null, false, component);
    }

    public static ItemIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemIntroduceBinding)bind(component, view, R.layout.item_introduce);
    }

    /**
     * _localFieldCount is how many observable fields the subclass tracks; the concrete subclass
     * passes 0.
     */
    protected ItemIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
