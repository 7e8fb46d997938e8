package views;

import android.widget.ImageView;

/**
 * Click on a sort column of RzRv or RqRv: the column's sort icon and its number, 1 for the first.
 */
public interface RecycleViewSortItemClick {
    void onImageClick(ImageView image, int position);
}
