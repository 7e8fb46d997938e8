/*
 * Holds the views of R.layout.a_guide: a ViewPager and four ImageViews. Instances come from the
 * inflate overloads, which call ViewDataBinding.inflateInternal, or from the bind overloads, which
 * wrap an existing view tree through ViewDataBinding.bind. When no component is given, the default
 * component is used. A subclass passes the views through the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.galdalix.R;

public abstract class GuideBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;

    @NonNull
    public final ImageView fourthImage;

    /**
     * The pager and the four images are separate views; nothing in this class ties the images to
     * its pages.
     */
    @NonNull
    public final ViewPager guidePager;

    @NonNull
    public final ImageView secondImage;

    @NonNull
    public final ImageView thirdImage;

    /**
     * Arguments map by position: imageView becomes firstImage and imageView4 becomes fourthImage.
     * Because the four ImageViews share a type, swapping two would compile but point the fields at
     * the wrong views.
     */
    protected GuideBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ViewPager viewPager) {
        super(obj, view, i);
        this.firstImage = imageView;
        this.secondImage = imageView2;
        this.thirdImage = imageView3;
        this.fourthImage = imageView4;
        this.guidePager = viewPager;
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Fills in the default component and forwards to the deprecated overload, which passes
        // this layout id.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (GuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_guide, viewGroup, z, obj);
    }

    @Deprecated
    @NonNull
    public static GuideBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (GuideBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.a_guide, null, false, obj);
    }

    public static GuideBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuideBinding bind(@NonNull View view, @Nullable Object obj) {
        // No inflation happens here; the view must already come from R.layout.a_guide for the cast
        // to hold.
        return (GuideBinding) ViewDataBinding.bind(obj, view, R.layout.a_guide);
    }
}
