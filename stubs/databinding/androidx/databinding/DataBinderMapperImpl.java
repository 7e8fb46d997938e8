// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates for an app: it hands every request to the app's own mapper.
package androidx.databinding;

import android.view.View;

public class DataBinderMapperImpl extends DataBinderMapper {

    private final DataBinderMapper appMapper = new com.galdalix.DataBinderMapperImpl();

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return appMapper.getDataBinder(bindingComponent, view, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return appMapper.getLayoutId(tag);
    }
}
