package android.databinding;

import android.view.View;

import java.util.List;

/**
 * The mapper that DataBindingUtil creates with its no-arg constructor. It hands every call to the
 * app's com.ixrotor.main.DataBinderMapperImpl, which extends this class and overrides all of these
 * methods, so the delegate is made on first use and never delegates again.
 */
public class DataBinderMapper {
    final static int TARGET_MIN_SDK = 16;

    private DataBinderMapper mImpl;

    public DataBinderMapper() {
    }

    private DataBinderMapper impl() {
        if (mImpl == null) {
            mImpl = new com.ixrotor.main.DataBinderMapperImpl();
        }
        return mImpl;
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return impl().getDataBinder(bindingComponent, view, layoutId);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return impl().getDataBinder(bindingComponent, views, layoutId);
    }

    public int getLayoutId(String tag) {
        return impl().getLayoutId(tag);
    }

    public String convertBrIdToString(int id) {
        return impl().convertBrIdToString(id);
    }

    public List<DataBinderMapper> collectDependencies() {
        return impl().collectDependencies();
    }
}
