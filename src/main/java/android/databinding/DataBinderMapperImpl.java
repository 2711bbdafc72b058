package android.databinding;

import android.view.View;

import com.ixsarex.raftarsamachar.R;
import com.ixsarex.raftarsamachar.databinding.ActivitySubCatlistBinding;
import com.ixsarex.raftarsamachar.databinding.ActivityYoutubeBinding;
import com.ixsarex.raftarsamachar.databinding.BackLayoutBinding;

/**
 * Maps the app's binding layouts to their binding classes, and their root tags to layout ids.
 * DataBindingUtil creates it.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        switch (layoutId) {
            case R.layout.activity_sub_catlist:
                return ActivitySubCatlistBinding.bind(view, bindingComponent);
            case R.layout.activity_youtube:
                return ActivityYoutubeBinding.bind(view, bindingComponent);
            case R.layout.back_layout:
                return BackLayoutBinding.bind(view, bindingComponent);
        }
        return null;
    }

    /**
     * No layout here has a merge root, so none binds several views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        switch (tag) {
            case "layout/activity_sub_catlist_0":
                return R.layout.activity_sub_catlist;
            case "layout/activity_youtube_0":
                return R.layout.activity_youtube;
            case "layout/back_layout_0":
                return R.layout.back_layout;
        }
        return 0;
    }

    /**
     * The layouts declare no variables, so only the id 0 (every field) has a name.
     */
    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
