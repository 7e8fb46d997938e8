/*
 * Hosts a full-screen ViewPager whose pages are built on demand from a list of picture sources.
 * prepare adds the pager and hides the view. showWithViews or showAtIndex then sets the list, adds
 * an index view once, installs a fresh adapter at the start page and makes the view visible. Each
 * page asks the ImageLoader for its source and fills its ImageView through a LoadCallback, showing
 * a loading view until the load ends. Page changes, long presses and show or hide changes go out
 * through the optional provider and listener interfaces.
 */
package views.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen picture viewer laid over the screen: a black pager of the pictures, with an index
 * view and a loading view from their providers. A tap closes it; a long press is reported.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * Fetches one source and reports the result through the callback. Each page makes one call
     * when it is created.
     */
    public interface ImageLoader {
        void load(Context context, Object uri, LoadCallback callback);
    }

    /**
     * Success puts the drawable on the page's image. Failure shows errorImageRes when it is set.
     * Both hide the page's loading view.
     */
    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadFailed();
    }

    /**
     * Supplies the index view, which is created on the first show. It is told the position on each
     * show and on each page selection.
     */
    public interface IndexProvider {
        View createView(Context context);

        void onPageChanged(ImageWatcher imageWatcher, int position, List<Object> dataList);
    }

    /**
     * Creates one loading view per page. The view is shown while its load is pending and hidden by
     * either callback.
     */
    public interface LoadingUIProvider {
        View createView(Context context);

        void show(View loadView);

        void hide(View loadView);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, SparseArray<ImageView> imageViews, List<Object> urls);
    }

    public interface OnStateChangedListener {
        void onStateChanged(ImageWatcher imageWatcher, boolean showing);
    }

    private final ViewPager pager;
    private ImageLoader loader;
    private int errorImageRes;
    private OnPictureLongPressListener longPressListener;
    private IndexProvider indexProvider;
    private View indexView;
    private LoadingUIProvider loadingUIProvider;
    private OnStateChangedListener stateChangedListener;
    /**
     * Set only by showWithViews, and handed back unchanged to the long-press listener.
     */
    private SparseArray<ImageView> imageViews;
    /**
     * Never null after a show, because a null list is replaced by an empty one.
     */
    private List<Object> urls = new ArrayList<>();
    private boolean showing;

    public ImageWatcher(Context context) {
        super(context);
        pager = new ViewPager(context);
        // The provider is read at each selection, so a provider set after construction still hears
        // page changes.
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (indexProvider != null) {
                    indexProvider.onPageChanged(ImageWatcher.this, position, urls);
                }
            }
        });
    }

    /**
     * Hidden on a black ground until a show call; the pager is the bottom child.
     */
    public void prepare() {
        // Must run before a show, because this is where the pager is added. It also removes any
        // earlier children.
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        removeAllViews();
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void setTranslucentStatus(int statusBarHeight) {
        // Top padding keeps the pager and the index view below a translucent status bar of the
        // given height.
        setPadding(0, statusBarHeight, 0, 0);
    }

    public void setErrorImageRes(int errorImageRes) {
        this.errorImageRes = errorImageRes;
    }

    public void setOnPictureLongPressListener(OnPictureLongPressListener listener) {
        this.longPressListener = listener;
    }

    public void setIndexProvider(IndexProvider indexProvider) {
        this.indexProvider = indexProvider;
    }

    public void setLoadingUIProvider(LoadingUIProvider loadingUIProvider) {
        this.loadingUIProvider = loadingUIProvider;
    }

    public void setOnStateChangedListener(OnStateChangedListener listener) {
        this.stateChangedListener = listener;
    }

    /**
     * Opens at the picture of current among imageViews, or at the first when it is not there.
     */
    public void showWithViews(ImageView current, SparseArray<ImageView> imageViews, List<Object> urls) {
        this.imageViews = imageViews;
        // SparseArray.indexOfValue compares by identity, so current must be the same ImageView
        // instance. Example: with keys {2, 5} and current stored under 5, the viewer opens at page
        // 5. A view not in the array, or a null array, opens page 0.
        int index = imageViews == null ? -1 : imageViews.indexOfValue(current);
        showAtIndex(urls, index < 0 ? 0 : imageViews.keyAt(index));
    }

    public void showAtIndex(List<Object> urls, int showIndex) {
        this.urls = urls == null ? new ArrayList<>() : urls;
        // The index view is created and added only once. It lies above the pager because it is
        // added later, and later shows reuse it.
        if (indexProvider != null && indexView == null) {
            indexView = indexProvider.createView(getContext());
            addView(indexView);
        }
        // A new adapter on each show makes the pager rebuild all its pages for the new list.
        pager.setAdapter(new PicturesAdapter());
        pager.setCurrentItem(showIndex, false);
        if (indexProvider != null) {
            // Reported directly so the provider sees the opening position even when the pager
            // raises no selection for it.
            indexProvider.onPageChanged(this, showIndex, this.urls);
        }
        setShowing(true);
    }

    public boolean isShowing() {
        return showing;
    }

    private void setShowing(boolean showing) {
        // Visibility follows the flag, and the listener hears every call, including a repeated
        // value.
        this.showing = showing;
        setVisibility(showing ? VISIBLE : GONE);
        if (stateChangedListener != null) {
            stateChangedListener.onStateChanged(this, showing);
        }
    }

    private class PicturesAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // Each page is a frame holding the image, with the optional loading view on top.
            FrameLayout page = new FrameLayout(container.getContext());
            ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // A tap on the picture closes the whole viewer.
            image.setOnClickListener(v -> setShowing(false));
            image.setOnLongClickListener(v -> {
                if (longPressListener != null) {
                    longPressListener.onPictureLongPress(image, imageViews, urls);
                }
                // Consuming the long press keeps it from also counting as the closing tap.
                return true;
            });
            page.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            View loadView = loadingUIProvider == null ? null : loadingUIProvider.createView(page.getContext());
            if (loadView != null) {
                page.addView(loadView);
                // The loading view stays up until a callback hides it; with no loader set it stays
                // shown.
                loadingUIProvider.show(loadView);
            }
            if (loader != null) {
                loader.load(page.getContext(), urls.get(position), new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                        hideLoading(loadView);
                    }

                    @Override
                    public void onLoadFailed() {
                        if (errorImageRes != 0) {
                            // When errorImageRes is 0 the image stays empty on failure.
                            image.setImageResource(errorImageRes);
                        }
                        hideLoading(loadView);
                    }
                });
            }
            // The returned page object is the view itself, which isViewFromObject and destroyItem
            // rely on.
            container.addView(page);
            return page;
        }

        private void hideLoading(View loadView) {
            if (loadView != null) {
                loadingUIProvider.hide(loadView);
            }
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
