/*
 * View binding for the activity_youtube layout, whose only mapped view is its root GridView. With
 * no included layouts and no ids, both index tables stay null and mapBindings returns one view. A
 * synchronized dirty flag tracks whether a rebind is pending. It starts with every bit set;
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings only clears it because
 * there is nothing to bind. The static helpers use the default DataBindingComponent when none is
 * given.
 */
package com.ixsarex.raftarsamachar.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.ixsarex.raftarsamachar.R;

public class ActivityYoutubeBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    public final GridView catGrid;
    /**
     * The value -1 marks a new binding as pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityYoutubeBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        // The root view is the GridView itself, so slot 0 is both the root and catGrid.
        this.catGrid = (GridView) bindings[0];
        this.catGrid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that its writers use, so the answer is consistent with a
     * concurrent invalidateAll or executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so every id is reported as not handled.
     */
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
    }

    public static ActivityYoutubeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoutubeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityYoutubeBinding) DataBindingUtil.inflate(inflater, R.layout.activity_youtube, root, attachToRoot, bindingComponent);
    }

    public static ActivityYoutubeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoutubeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_youtube, null, false), bindingComponent);
    }

    public static ActivityYoutubeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityYoutubeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view not tagged "layout/activity_youtube_0" with a RuntimeException that
        // names the tag it found.
        if ("layout/activity_youtube_0".equals(view.getTag()))
            return new ActivityYoutubeBinding(bindingComponent, view);
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
