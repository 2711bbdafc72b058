/*
 * View binding for the activity_sub_catlist layout. It maps the root LinearLayout, the included
 * back_layout and the news ListView by index, and keeps the included layout's binding in step with
 * its own. A dirty-flag field, guarded by synchronized blocks, records whether a rebind is
 * pending. invalidateAll sets the flag and requests a rebind; executeBindings clears it and then
 * runs the included binding. The layout declares no variables, so setVariable rejects every id.
 */
package com.ixsarex.raftarsamachar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.ixsarex.raftarsamachar.R;

public class ActivitySubCatlistBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ListView newsList;
    private final BackLayoutBinding mboundView0;
    private final LinearLayout mboundView01;
    /**
     * Starts at -1 so that every bit is set and a new binding counts as pending; invalidateAll
     * then narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ActivitySubCatlistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three views are expected: slot 0 is the root LinearLayout, slot 1 is the included
        // back_layout and slot 2 is the ListView with id news_list. These slots match the tables
        // built in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (BackLayoutBinding) bindings[1];
        // Registering the included binding lets this binding drive its rebinding.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.newsList = (ListView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // The include sits inside view 0, uses the back_layout layout and fills binding slot 1.
        sIncludes.setIncludes(0, new String[]{"back_layout"}, new int[]{1}, new int[]{R.layout.back_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.news_list, 2);
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // The included binding is invalidated too, so a full rebind covers both layouts.
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * A rebind is pending if this binding's flags are non-zero or if the included binding still
     * has work to do.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // This layout has no expressions of its own to apply, so only the included layout is
        // bound.
        executeBindingsOn(this.mboundView0);
    }

    public static ActivitySubCatlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When no component is given, the inflate and bind helpers fall back to DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubCatlistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySubCatlistBinding) DataBindingUtil.inflate(inflater, R.layout.activity_sub_catlist, root, attachToRoot, bindingComponent);
    }

    public static ActivitySubCatlistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubCatlistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_sub_catlist, null, false), bindingComponent);
    }

    public static ActivitySubCatlistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySubCatlistBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view tagged "layout/activity_sub_catlist_0" is accepted. Any other tag, or no
        // tag, throws a RuntimeException.
        if ("layout/activity_sub_catlist_0".equals(view.getTag()))
            return new ActivitySubCatlistBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
