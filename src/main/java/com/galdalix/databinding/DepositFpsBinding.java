package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import views.FakeBoldTextView;

/**
 * Abstract base for the a_deposit_fps layout; the concrete binding supplies every view through the
 * constructor.
 */
public abstract class DepositFpsBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final TextView actionView;
	@androidx.annotation.NonNull
	public final TextView amountView;
	@androidx.annotation.NonNull
	public final FakeBoldTextView boldTitleView;
	@androidx.annotation.NonNull
	public final LinearLayout contentLayout;
	@androidx.annotation.NonNull
	public final TextView subtitleView;
	@androidx.annotation.NonNull
	public final TextView footerView;
	@androidx.annotation.NonNull
	public final TextView headerView;
	/**
	 * Binding of an included layout, not a plain view.
	 */
	@androidx.annotation.NonNull
	public final BaseHeadBinding includedBar;
	@androidx.annotation.NonNull
	public final TextView noteView;
	@androidx.annotation.NonNull
	public final TextView rateView;
	@androidx.annotation.NonNull
	public final TextView titleView;

	/**
	 * Parameter order differs from field order, and subclasses must follow this parameter order.
	 * Many parameters are TextViews, so a swap is invisible to the compiler.
	 */
	protected DepositFpsBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView actionView
		, TextView amountView
		, TextView subtitleView
		, TextView footerView
		, TextView headerView
		, BaseHeadBinding includedBar
		, TextView noteView
		, LinearLayout contentLayout
		, FakeBoldTextView boldTitleView
		, TextView rateView
		, TextView titleView
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.actionView = actionView;
		this.amountView = amountView;
		this.boldTitleView = boldTitleView;
		this.contentLayout = contentLayout;
		this.subtitleView = subtitleView;
		this.footerView = footerView;
		this.headerView = headerView;
		this.includedBar = includedBar;
		this.noteView = noteView;
		this.rateView = rateView;
		this.titleView = titleView;
	}

	//----------------------------------------------------------------------
	// Methods for binding

	public static DepositFpsBinding bind(@androidx.annotation.NonNull View view) {
		// Uses DataBindingUtil's default component, which is null unless one was set.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DepositFpsBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The layout id picks which generated binding ViewDataBinding.bind builds for this view.
		return (DepositFpsBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_deposit_fps);
	}

	@androidx.annotation.NonNull
	public static DepositFpsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static DepositFpsBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static DepositFpsBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
		return (DepositFpsBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_deposit_fps, parent, attachToParent, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static DepositFpsBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// No parent and no attach, so the XML root's layout params are not resolved against a
		// container.
		return (DepositFpsBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_deposit_fps, null, false, bindingComponent);
	}
}
