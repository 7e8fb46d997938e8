// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), which no registry serves: gives
// CommonNavigator its titles and indicator. The app's own copy of it (app.adapter.BannerPageAdapter), moved here.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class CommonNavigatorAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    public abstract IPagerIndicator getIndicator(Context context);

    /**
     * Default width 1 for every index; subclasses override to size pages individually.
     */
    public float getPageWidth(Context context, int index) {
        return 1;
    }

    /**
     * Final so every change reaches observers registered through registerDataSetObserver.
     */
    public final void notifyDataSetChanged() {
        dataSetObservable.notifyChanged();
    }

    public final void notifyDataSetInvalidated() {
        dataSetObservable.notifyInvalidated();
    }

    public final void registerDataSetObserver(DataSetObserver observer) {
        dataSetObservable.registerObserver(observer);
    }

    public final void unregisterDataSetObserver(DataSetObserver observer) {
        dataSetObservable.unregisterObserver(observer);
    }
}
