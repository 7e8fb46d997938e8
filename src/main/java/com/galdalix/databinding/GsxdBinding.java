/*
 * Holds typed references to the views of the a_gsxd layout: three ArrowViews, a FrameLayout, a
 * RadioGroup with three RadioButtons, and a ViewPager. Static methods either bind a view that is
 * already inflated or inflate the layout. Each method without a component argument supplies
 * DataBindingUtil's default component and forwards to its deprecated counterpart. That counterpart
 * calls ViewDataBinding and casts the returned binding to this class, so the layout id has to
 * resolve to a subclass of it.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import views.ArrowView;

public abstract class GsxdBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final ArrowView arrowCenter;
	@androidx.annotation.NonNull
	public final ArrowView arrowLeft;
	@androidx.annotation.NonNull
	public final ArrowView arrowRight;
	@androidx.annotation.NonNull
	public final FrameLayout container;
	@androidx.annotation.NonNull
	public final RadioButton tabRadio1;
	@androidx.annotation.NonNull
	public final RadioButton tabRadio2;
	@androidx.annotation.NonNull
	public final RadioGroup tabGroup;
	@androidx.annotation.NonNull
	public final RadioButton tabRadio3;
	@androidx.annotation.NonNull
	public final ViewPager viewPager;

	/**
	 * Fields are filled by position. tabGroup comes between tabRadio2 and tabRadio3 here, as it
	 * does in the field order, so a subclass has to pass the RadioGroup as the seventh argument.
	 * Swapping two RadioButton arguments would still compile but would wire the wrong tab into
	 * each field.
	 */
	protected GsxdBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ArrowView arrowCenter
		, ArrowView arrowLeft
		, ArrowView arrowRight
		, FrameLayout container
		, RadioButton tabRadio1
		, RadioButton tabRadio2
		, RadioGroup tabGroup
		, RadioButton tabRadio3
		, ViewPager viewPager
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.arrowCenter = arrowCenter;
		this.arrowLeft = arrowLeft;
		this.arrowRight = arrowRight;
		this.container = container;
		this.tabRadio1 = tabRadio1;
		this.tabRadio2 = tabRadio2;
		this.tabGroup = tabGroup;
		this.tabRadio3 = tabRadio3;
		this.viewPager = viewPager;
	}

	//----------------------------------------------------------------------
	// Methods for binding

	public static GsxdBinding bind(@androidx.annotation.NonNull View view) {
		// Binds to an existing hierarchy instead of creating a new one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static GsxdBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		return (GsxdBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_gsxd);
	}

	@androidx.annotation.NonNull
	public static GsxdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static GsxdBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true the inflated root is added to parent. With false, a non-null
		// parent only supplies layout parameters.
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static GsxdBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
		return (GsxdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_gsxd, parent, attachToParent, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static GsxdBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// With no parent and no attachment the root comes back detached, and the caller has to
		// place it in a container.
		return (GsxdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_gsxd, null, false, bindingComponent);
	}
}
