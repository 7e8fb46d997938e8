/*
 * Holds typed references to the a_pwd layout: two EditTexts, two CheckBoxes, a Button, an
 * ImageView and a TextView. Static methods either bind a view that is already inflated or inflate
 * the layout. Each method without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated overload. That overload calls ViewDataBinding and casts
 * the returned binding to this type.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PwdBinding extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final CheckBox agreeCheckBox;
	@androidx.annotation.NonNull
	public final TextView hintText;
	@androidx.annotation.NonNull
	public final ImageView logoImage;
	@androidx.annotation.NonNull
	public final EditText newPasswordEdit;
	@androidx.annotation.NonNull
	public final EditText oldPasswordEdit;
	@androidx.annotation.NonNull
	public final CheckBox rememberCheckBox;
	@androidx.annotation.NonNull
	public final Button submitButton;

	/**
	 * Arguments are matched by position. agreeCheckBox comes before rememberCheckBox, and
	 * oldPasswordEdit comes before newPasswordEdit. Each pair shares a type, so passing a pair
	 * swapped compiles but wires the wrong view into each field.
	 */
	protected PwdBinding(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView logoImage
		, CheckBox agreeCheckBox
		, CheckBox rememberCheckBox
		, Button submitButton
		, EditText oldPasswordEdit
		, EditText newPasswordEdit
		, TextView hintText
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.logoImage = logoImage;
		this.agreeCheckBox = agreeCheckBox;
		this.rememberCheckBox = rememberCheckBox;
		this.submitButton = submitButton;
		this.oldPasswordEdit = oldPasswordEdit;
		this.newPasswordEdit = newPasswordEdit;
		this.hintText = hintText;
	}

	//----------------------------------------------------------------------
	// Methods for binding

	public static PwdBinding bind(@androidx.annotation.NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static PwdBinding bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The result is cast to this type, so the layout id has to resolve to a binding that
		// extends this class.
		return (PwdBinding)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_pwd);
	}

	@androidx.annotation.NonNull
	public static PwdBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static PwdBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static PwdBinding inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
		// When attachToParent is false, a non-null parent only provides layout parameters. When it
		// is true, the inflated root is added to parent.
		return (PwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_pwd, parent, attachToParent, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static PwdBinding inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// Without a parent the root is returned unattached, and the caller decides where it goes.
		return (PwdBinding)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_pwd, null, false, bindingComponent);
	}
}
