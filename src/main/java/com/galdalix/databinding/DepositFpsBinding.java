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
	@annotations.NonNull
	public final TextView actionView;
	@annotations.NonNull
	public final TextView amountView;
	@annotations.NonNull
	public final FakeBoldTextView boldTitleView;
	@annotations.NonNull
	public final LinearLayout contentLayout;
	@annotations.NonNull
	public final TextView subtitleView;
	@annotations.NonNull
	public final TextView footerView;
	@annotations.NonNull
	public final TextView headerView;
	/**
	 * Binding of an included layout, not a plain view.
	 */
	@annotations.NonNull
	public final BaseHeadBinding includedBar;
	@annotations.NonNull
	public final TextView noteView;
	@annotations.NonNull
	public final TextView rateView;
	@annotations.NonNull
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

	public static DepositFpsBinding bind(@annotations.NonNull View view) {
		// Uses DataBindingUtil's default component, which is null unless one was set.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static DepositFpsBinding bindWithComponent(@annotations.NonNull View view, @annotations.Nullable2 Object bindingComponent) {
		// The layout id picks which generated binding ViewDataBinding.bind builds for this view.
		return (DepositFpsBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_deposit_fps);
	}

	@annotations.NonNull
	public static DepositFpsBinding inflate(@annotations.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	public static DepositFpsBinding inflateWithParent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	@Deprecated
	public static DepositFpsBinding inflateWithParentAndComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent, @annotations.Nullable2 Object bindingComponent) {
		return (DepositFpsBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_deposit_fps, parent, attachToParent, bindingComponent);
	}

	@annotations.NonNull
	@Deprecated
	public static DepositFpsBinding inflateWithComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 Object bindingComponent) {
		// No parent and no attach, so the XML root's layout params are not resolved against a
		// container.
		return (DepositFpsBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_deposit_fps, null, false, bindingComponent);
	}
}
