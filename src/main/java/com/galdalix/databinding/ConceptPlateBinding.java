/*
 * Exposes the title bar binding, a SlidingTabLayout and a ViewPager from the a_concept_plate
 * layout, and creates instances from that layout. Every overload lacking a component argument
 * looks up DataBindingUtil's default component and hands off to a deprecated variant. That variant
 * does the real work by calling ViewDataBinding with the layout id and casting what it returns.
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

public abstract class ConceptPlateBinding extends ViewDataBinding {

    /**
     * Held as a BaseHeadBinding rather than a View, so the views of that part are reached through
     * this object and not directly on this class.
     */
    @NonNull
    public final BaseHeadBinding titleBar;
    @NonNull
    public final SlidingTabLayout tabLayout;
    @NonNull
    public final ViewPager viewPager;

    protected ConceptPlateBinding(Object bindingComponent, View root, int localFieldCount, BaseHeadBinding titleBar, SlidingTabLayout tabLayout, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    public static ConceptPlateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ConceptPlateBinding bind(@NonNull View view, @Nullable Object component) {
        return (ConceptPlateBinding) ViewDataBinding.bind(component, view, R.layout.a_concept_plate);
    }

    @NonNull
    public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToParent false, parent still supplies layout parameters for the inflated root;
     * with true, the root is also added to parent.
     */
    @NonNull
    public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (ConceptPlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_concept_plate, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ConceptPlateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The parent is null and attachToParent is false, so the root stays detached and its XML
        // layout attributes have no parent to be resolved against.
        return (ConceptPlateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_concept_plate, null, false, component);
    }
}
