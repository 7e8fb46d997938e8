/*
 * Gathers image-viewer settings for an Activity, and on each show call builds a fresh ImageWatcher
 * and copies those settings into it. It then strips any earlier watcher from the window's view
 * tree and attaches the new one to the decor view. Settings are read only inside createWatcher, so
 * changes made after a show take effect from the next show on. of() is the only way to create a
 * helper, and it needs both an activity and a loader.
 */
package views.imagewatcher;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galdalix.R;

import java.util.List;
import java.util.Objects;

public class ImageWatcherHelper {
    /**
     * Marks watcher views. removeExistingWatchers deletes every view carrying this id, so any
     * other view in the window that reused it would be removed too.
     */
    private final static int watcherId = R.id.view_image_watcher;

    private final Activity activity;
    private ImageWatcher watcher;
    private final ViewGroup rootView;
    private ImageWatcher.ImageLoader loader;

    /**
     * Boxed Integer, so null means "not configured". createWatcher then skips the setter and the
     * watcher keeps its own default. errorImageRes works the same way.
     */
    private Integer translucentStatus;

    private Integer errorImageRes;
    private ImageWatcher.OnPictureLongPressListener longPressListener;
    private ImageWatcher.IndexProvider indexProvider;
    private ImageWatcher.LoadingUIProvider loadingUIProvider;
    private ImageWatcher.OnStateChangedListener stateChangedListener;

    private ImageWatcherHelper(Activity activity) {
        this.activity = activity;
        this.rootView = (ViewGroup) activity.getWindow().getDecorView();
    }

    /**
     * The loader is set and prepare() called before any optional setting. Each optional setting is
     * copied only when it was configured.
     */
    private void createWatcher() {
        watcher = new ImageWatcher(activity);
        watcher.setId(watcherId);
        watcher.setLoader(loader);
        watcher.prepare();
        if (translucentStatus != null) {
            watcher.setTranslucentStatus(translucentStatus);
        }
        if (errorImageRes != null) {
            watcher.setErrorImageRes(errorImageRes);
        }
        if (longPressListener != null) {
            watcher.setOnPictureLongPressListener(longPressListener);
        }
        if (indexProvider != null) {
            watcher.setIndexProvider(indexProvider);
        }

        if (loadingUIProvider != null) {
            watcher.setLoadingUIProvider(loadingUIProvider);
        }

        if (stateChangedListener != null) {
            watcher.setOnStateChangedListener(stateChangedListener);
        }

        // Old watchers are removed before addView. The new watcher already carries watcherId but
        // is not yet attached, so the sweep cannot remove it.
        removeExistingWatchers(rootView);
        rootView.addView(watcher);
    }

    /**
     * Walks the tree depth-first, comparing each child's id with watcherId. Nested ViewGroups are
     * searched too, so a watcher attached at any depth is found.
     */
    private void removeExistingWatchers(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child.getId() == watcherId) {
                parent.removeView(child);
            }
            if (child instanceof ViewGroup) {
                removeExistingWatchers((ViewGroup) child);
            }
        }
    }


    static public ImageWatcherHelper of(Activity activity, ImageWatcher.ImageLoader loader) {
        // requireNonNull throws NullPointerException with the given message, so a missing activity
        // or loader fails here rather than at the first show.
        Objects.requireNonNull(activity, "activity is null");
        Objects.requireNonNull(loader, "loader is null");
        ImageWatcherHelper helper = new ImageWatcherHelper(activity);
        helper.loader = loader;
        return helper;
    }
    /**
     * Each show replaces the watcher field with a new instance, so isShowing only reflects the
     * latest one.
     */
    public void showWithViews(ImageView current, SparseArray<ImageView> imageViews, List<Object> urls) {
        createWatcher();
        watcher.showWithViews(current, imageViews, urls);
    }

    public void showAtIndex(List<Object> urls, int showIndex) {
        createWatcher();
        watcher.showAtIndex(urls, showIndex);
    }

    public boolean isShowing() {
        // Returns false until a show method has created a watcher.
        return watcher != null && watcher.isShowing();
    }

    /**
     * The setters return this for chaining and only store values; a watcher already on screen is
     * not updated.
     */
    public ImageWatcherHelper errorImage(int res) {
        errorImageRes = res;
        return this;
    }

    public ImageWatcherHelper indexProvider(ImageWatcher.IndexProvider provider) {
        this.indexProvider = provider;
        return this;
    }

    public ImageWatcherHelper loadingUIProvider(ImageWatcher.LoadingUIProvider provider) {
        this.loadingUIProvider = provider;
        return this;
    }

    public ImageWatcherHelper onPictureLongPress(ImageWatcher.OnPictureLongPressListener listener) {
        this.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper onStateChanged(ImageWatcher.OnStateChangedListener listener) {
        this.stateChangedListener = listener;
        return this;
    }

    public ImageWatcherHelper translucentStatus(int status) {
        this.translucentStatus = status;
        return this;
    }
}
