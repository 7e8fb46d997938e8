/*
 * Wraps the views of R.layout.a_ranklist: a nested binding, a SlidingTabLayout tab strip and a
 * ViewPager. Instances come from inflating that layout through ViewDataBinding.inflateInternal, or
 * from wrapping an already inflated tree with ViewDataBinding.bind. Both paths fall back to
 * DataBindingUtil's default component.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.galdalix.R;

public abstract class RankListBinding extends ViewDataBinding {

    @NonNull
    public final BaseHeadBinding includedPanel;

    /**
     * The pager and slidingTabs are stored separately, and nothing in this class connects them, so
     * the caller has to link the tabs to the pager.
     */
    @NonNull
    public final ViewPager rankPager;

    @NonNull
    public final SlidingTabLayout slidingTabs;

    /**
     * Arguments map by position to includedPanel, slidingTabs and rankPager; the int is the
     * observed local field count passed to ViewDataBinding.
     */
    protected RankListBinding(Object obj, View view, int i, BaseHeadBinding baseHeadBinding, SlidingTabLayout slidingTabLayout, ViewPager viewPager) {
        super(obj, view, i);
        this.includedPanel = baseHeadBinding;
        this.slidingTabs = slidingTabLayout;
        this.rankPager = viewPager;
    }

    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With a parent, the root takes that parent's layout params, and z set to true also adds
        // it there.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (RankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_ranklist, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static RankListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (RankListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_ranklist, null, false, obj);
    }

    public static RankListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RankListBinding bind(@NonNull View view, @Nullable Object obj) {
        // Requires a view inflated from R.layout.a_ranklist; nothing is inflated here.
        return (RankListBinding) ViewDataBinding.bind(obj, view, R.layout.a_ranklist);
    }
}
