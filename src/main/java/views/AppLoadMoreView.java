/*
 * Supplies the load-more footer for the quick adapter library: it inflates R.layout.view_load_more
 * as the footer root, and each state getter returns one child of that layout from the holder, so
 * the library can show the loading, complete, end or fail view as the load state changes.
 */
package views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.galdalix.R;

import org.jetbrains.annotations.NotNull;

/**
 * 默认加载更多布局，继承{@link BaseLoadMoreView}能力
 */

public class AppLoadMoreView extends BaseLoadMoreView {

    @NotNull
    @Override
    public View getRootView(@NotNull ViewGroup viewGroup) {
        // RecyclerView attaches item views itself, so the layout is inflated with attachToRoot
        // false and only borrows the parent's layout params.
        return LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_load_more, viewGroup, false);
    }

    @NotNull
    @Override
    public View getLoadingView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_loading_view);
    }

    @NotNull
    @Override
    public View getLoadComplete(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NotNull
    @Override
    public View getLoadEndView(@NotNull BaseViewHolder holder) {
        return  holder.getView(R.id.load_more_load_end_view);
    }

    @NotNull
    @Override
    public View getLoadFailView(@NotNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
