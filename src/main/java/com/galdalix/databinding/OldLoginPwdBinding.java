/*
 * Holds typed references to the a_oldloginpwd layout: the binding of an included layout, two
 * TextViews and one EditText. Static methods either bind a view that is already inflated or
 * inflate the layout. The methods without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated overloads, which call ViewDataBinding and cast the
 * result to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class OldLoginPwdBinding extends ViewDataBinding {
	/**
	 * This field holds the included layout's own binding. Views inside that layout are reached
	 * through its fields, not through this class.
	 */
	@androidx.annotation.NonNull
	public final BaseHeadBinding includedBar;
	@androidx.annotation.NonNull
	public final TextView hintText;
	@androidx.annotation.NonNull
	public final TextView labelText;
	@androidx.annotation.NonNull
	public final EditText passwordEdit;

	/**
	 * Position matters here. labelText comes before hintText although the fields are declared the
	 * other way round, and both are TextViews, so swapping them would compile unnoticed.
	 */
	protected OldLoginPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
		, BaseHeadBinding includedBar
		, TextView labelText
		, TextView hintText
		, EditText passwordEdit
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.includedBar = includedBar;
		this.labelText = labelText;
		this.hintText = hintText;
		this.passwordEdit = passwordEdit;
	}

	//----------------------------------------------------------------------
	// Methods for binding

	public static OldLoginPwdBinding bind(@androidx.annotation.NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OldLoginPwdBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The cast requires that the layout id resolves to a binding that extends this class.
		return (OldLoginPwdBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_oldloginpwd);
	}

	@androidx.annotation.NonNull
	public static OldLoginPwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static OldLoginPwdBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		// With attachToParent true the root is added to parent. With false, a non-null parent is
		// used only for layout parameters.
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static OldLoginPwdBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
		return (OldLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_oldloginpwd, parent, attachToParent, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static OldLoginPwdBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// The null parent leaves the root detached, with no container layout parameters.
		return (OldLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_oldloginpwd, null, false, bindingComponent);
	}
}
