/*
 * Exposes the title bar binding and a WebView from the a_kh_web layout, and builds instances by
 * inflating that layout or by binding an existing view. The overloads that take no component pass
 * DataBindingUtil's default one to deprecated overloads. Those call ViewDataBinding with
 * R.layout.a_kh_web and cast the result.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class KhWebBinding extends ViewDataBinding {

    @NonNull
    public final BaseHeadBinding titleBar;
    /**
     * The WebView is only referenced here; this class applies no settings, client or URL to it.
     */
    @NonNull
    public final WebView webView;

    /**
     * localFieldCount is forwarded untouched; ViewDataBinding uses it to size the set of
     * observable fields the subclass watches.
     */
    protected KhWebBinding(Object bindingComponent, View root, int localFieldCount, BaseHeadBinding titleBar, WebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.titleBar = titleBar;
        this.webView = webView;
    }

    public static KhWebBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static KhWebBinding bind(@NonNull View view, @Nullable Object component) {
        return (KhWebBinding) ViewDataBinding.bind(component, view, R.layout.a_kh_web);
    }

    @NonNull
    public static KhWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static KhWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static KhWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return (KhWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_kh_web, parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static KhWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (KhWebBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_kh_web, null, false, component);
    }
}
