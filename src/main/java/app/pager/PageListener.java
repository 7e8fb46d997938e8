/*
 * Callback contract for paging events: reset, refresh, data change, scroll state, scroll offsets
 * and selection.
 */
package app.pager;

public interface PageListener {
	void onPageReset();
	void onPageRefresh();
	void notifyDataSetChanged();
	void onPageScrollStateChanged(int state);
	void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
	void onPageSelected(int position);
}
