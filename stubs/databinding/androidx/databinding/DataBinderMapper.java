// Stand-in for androidx.databinding.DataBinderMapper (data binding runtime, not served): what
// DataBindingUtil asks to make the binding of a layout id, or to name the layout of a root tag.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** Layout id for a root tag such as "layout/a_login_0", or 0 when the tag names no known layout. */
    public abstract int getLayoutId(String tag);
}
