package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding for a_oldloginpwd, holding an included head binding and three views.
 */
public abstract class OldLoginPwdBinding extends ViewDataBinding {
	/**
	 * This is the included layout's own binding, so its views are reached through it.
	 */
	@annotations.NonNull
	public final BaseHeadBinding includedBar;
	@annotations.NonNull
	public final TextView hintText;
	@annotations.NonNull
	public final TextView labelText;
	@annotations.NonNull
	public final EditText passwordEdit;

	/**
	 * Subclasses pass arguments in this order; labelText and hintText are both TextViews, so
	 * swapping them still compiles.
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

	public static OldLoginPwdBinding bind(@annotations.NonNull View view) {
		// Goes through bindWithComponent with the default component, null unless one was set.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static OldLoginPwdBinding bindWithComponent(@annotations.NonNull View view, @annotations.Nullable2 Object bindingComponent) {
		return (OldLoginPwdBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_oldloginpwd);
	}

	@annotations.NonNull
	public static OldLoginPwdBinding inflate(@annotations.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	public static OldLoginPwdBinding inflateWithParent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	@Deprecated
	public static OldLoginPwdBinding inflateWithParentAndComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent, @annotations.Nullable2 Object bindingComponent) {
		return (OldLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_oldloginpwd, parent, attachToParent, bindingComponent);
	}

	@annotations.NonNull
	@Deprecated
	public static OldLoginPwdBinding inflateWithComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 Object bindingComponent) {
		// No parent and no attach: the result is detached and the XML root's layout params are not
		// applied.
		return (OldLoginPwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_oldloginpwd, null, false, bindingComponent);
	}
}
