/*
 * Inflates each binding layout and checks the fields and root the bindings expose. It also checks
 * that bind rejects a view from another layout, while DataBindingUtil picks the right binding from
 * the view's tag.
 */
package com.ixsarex.raftarsamachar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.databinding.DataBindingUtil;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixsarex.raftarsamachar.databinding.ActivitySubCatlistBinding;
import com.ixsarex.raftarsamachar.databinding.ActivityYoutubeBinding;
import com.ixsarex.raftarsamachar.databinding.BackLayoutBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBindingTest {

    @Test
    public void bindingsInflateAndRejectOtherLayouts() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));

        ActivitySubCatlistBinding subCatlist = ActivitySubCatlistBinding.inflate(inflater);
        assertEquals(R.id.news_list, subCatlist.newsList.getId());
        // The first child of the sub-category layout's root is the included back_layout, which
        // already has a binding of its own once the parent is inflated.
        View backLayout = ((ViewGroup) subCatlist.getRoot()).getChildAt(0);
        assertTrue(DataBindingUtil.getBinding(backLayout) instanceof BackLayoutBinding);
        subCatlist.executePendingBindings();
        // Running the pending bindings clears the dirty flags of the layout.
        assertFalse(subCatlist.hasPendingBindings());

        ActivityYoutubeBinding youtube = ActivityYoutubeBinding.inflate(inflater);
        assertSame(youtube.getRoot(), youtube.catGrid);

        View other = inflater.inflate(R.layout.back_layout, null);
        // The back_layout view still carries its layout tag, so ActivityYoutubeBinding's check
        // throws. DataBindingUtil maps the same tag to back_layout and builds a BackLayoutBinding.
        assertThrows(RuntimeException.class, () -> ActivityYoutubeBinding.bind(other));
        assertTrue(DataBindingUtil.bind(other) instanceof BackLayoutBinding);
    }
}
