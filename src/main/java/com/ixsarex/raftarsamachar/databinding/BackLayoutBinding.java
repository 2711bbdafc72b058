/*
 * Binds back_layout with one dirty bit. The constructor marks the bit and asks for a rebind, and
 * executeBindings only clears it, since there is nothing to copy into views.
 */
package com.ixsarex.raftarsamachar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Binding for back_layout. It declares no variables and its button has no id, so it holds only the
 * root.
 */
public class BackLayoutBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public BackLayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, for the root; the include and id tables are null since the layout has neither.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The layout tag is cleared from the root, and setRootTag then stores this binding on it,
        // so DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    public static BackLayoutBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from back_layout carries this tag; any other view throws.
        if ("layout/back_layout_0".equals(view.getTag()))
            return new BackLayoutBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
