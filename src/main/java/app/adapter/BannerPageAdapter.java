package app.adapter;

import android.content.Context;
import android.database.DataSetObservable;
import android.database.DataSetObserver;

public abstract class BannerPageAdapter {

    private final DataSetObservable dataSetObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract IPagerTitleView createItem(Context context, int index);

    public abstract IPagerIndicator createView(Context context);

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
