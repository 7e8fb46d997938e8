/*
 * Draws one small view per pager page and recolours them as the pager reports selections.
 * setViewPager moves the listener from any previous pager to the new one, rebuilds the dots from
 * the adapter count read at that moment and marks the current page. onPageSelected passes each
 * selection to setRealCurrentItem, which gives the selected dot one oval drawable and the rest
 * another.
 */
package views.mzbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.galdalix.R;

/**
 * Dots under a pager, one a page, following the pager's selection. A page count of 1 or 0 shows
 * no dots.
 */
public class CustomIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public CustomIndicator(Context context) {
        this(context, null);
    }

    public CustomIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        // A pager without an adapter counts as 0 pages.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        if (count <= 1) {
            return;
        }
        // 6dp rounded to the nearest pixel: at density 3 this is 18.5, cut to 18. With 9px margins
        // on each side, neighbouring dots sit 18px apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density + 0.5f);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, 0, size / 2, 0);
            addView(new View(getContext()), lp);
        }
        setRealCurrentItem(viewPager.getCurrentItem());
    }

    public void setRealCurrentItem(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside the range of dots leaves every dot unselected.
            getChildAt(i).setBackgroundResource(i == position ? R.drawable.oval_448 : R.drawable.oval_afb0);
        }
    }

    @Override
    public void onPageSelected(int position) {
        setRealCurrentItem(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
