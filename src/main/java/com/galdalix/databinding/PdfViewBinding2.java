/*
 * Gives typed access to the R.layout.a_pdf_view layout's three parts: a FrameLayout container, an
 * included title bar binding and a CoolIndicator. A concrete subclass passes them to the protected
 * constructor, which stores them in final fields. The static inflate and bind methods fill in
 * DataBindingUtil's default component when none is given, delegate to ViewDataBinding, and cast
 * the result to this class.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import views.CoolIndicator;

public abstract class PdfViewBinding2 extends ViewDataBinding {
    /**
     * Filled from the parameter named container.
     */
    @androidx.annotation.NonNull
    public final FrameLayout content;
    /**
     * Nested binding for the included title bar, with its own views.
     */
    @androidx.annotation.NonNull
    public final BaseHeadBinding includedTitleBar;
    /**
     * Filled from the parameter named coolIndicator.
     */
    @androidx.annotation.NonNull
    public final CoolIndicator indicator;

    /**
     * The Object and int arguments become ViewDataBinding's binding component and local field
     * count. The three views are then stored in the order given.
     */
    protected PdfViewBinding2(Object localFieldCount,
                              View vRoot,
                              int localFieldId,
                              FrameLayout container,
                              BaseHeadBinding includedTitleBar,
                              CoolIndicator coolIndicator
    ) {
        super(localFieldCount, vRoot, localFieldId);
        this.content = container;
        this.includedTitleBar = includedTitleBar;
        this.indicator = coolIndicator;
    }

    @androidx.annotation.NonNull
    public static PdfViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the default component and inflates with no parent, so the view comes back detached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static PdfViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                          @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot) {
        // The four-argument form does the work once the default component is added.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdfViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                          @androidx.annotation.Nullable ViewGroup root,
                                          boolean attachToRoot,
                                          @androidx.annotation.Nullable Object component) {
        // The cast throws ClassCastException if the binding made for this layout is not a
        // PdfViewBinding2.
        return (PdfViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, root, attachToRoot, component);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static PdfViewBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
        // A null parent with attach false: the root gets no layout params until the caller adds it
        // somewhere.
        return (PdfViewBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.a_pdf_view, null, false, component);
    }

    public static PdfViewBinding2 bind(@androidx.annotation.NonNull View view) {
        // Binds an existing view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PdfViewBinding2 bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
        // ViewDataBinding.bind takes the component first, then the view.
        return (PdfViewBinding2) ViewDataBinding.bind(component, view, R.layout.a_pdf_view);
    }
}
