package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.smartloadview.SmartLoadingView;

/**
 * Abstract binding for a_login; the concrete class supplies all eighteen views through the
 * constructor.
 */
public abstract class LoginBinding2 extends ViewDataBinding {
	@annotations.NonNull
	public final EditText accountEdit;
	@annotations.NonNull
	public final TextView accountLabel;
	@annotations.NonNull
	public final LinearLayout accountLayout;
	@annotations.NonNull
	public final ImageView clearImage;
	@annotations.NonNull
	public final ImageView eyeImage;
	@annotations.NonNull
	public final TextView forgotText;
	@annotations.NonNull
	public final LinearLayout formLayout;
	@annotations.NonNull
	public final EditText passwordEdit;
	@annotations.NonNull
	public final TextView passwordLabel;
	@annotations.NonNull
	public final LinearLayout passwordLayout;
	@annotations.NonNull
	public final TextView registerText;
	@annotations.NonNull
	public final ImageView logoImage;
	@annotations.NonNull
	public final ImageView passwordToggleImage;
	@annotations.NonNull
	public final SmartLoadingView loadingView;
	@annotations.NonNull
	public final LinearLayout codeLayout;
	@annotations.NonNull
	public final CheckBox rememberCheckBox;
	@annotations.NonNull
	public final EditText codeEdit;
	@annotations.NonNull
	public final TextView sendCodeText;

	/**
	 * Parameter order is the contract with subclasses and differs from field order. Several types
	 * repeat (three EditTexts, four ImageViews, four LinearLayouts, five TextViews), so a swapped
	 * argument still compiles.
	 */
	protected LoginBinding2(Object _bindingComponent, View _root, int _localFieldCount
		, ImageView logoImage
		, CheckBox rememberCheckBox
		, ImageView passwordToggleImage
		, EditText accountEdit
		, EditText passwordEdit
		, EditText codeEdit
		, TextView forgotText
		, ImageView clearImage
		, SmartLoadingView loadingView
		, LinearLayout formLayout
		, LinearLayout codeLayout
		, TextView registerText
		, TextView sendCodeText
		, LinearLayout accountLayout
		, TextView accountLabel
		, TextView passwordLabel
		, ImageView eyeImage
		, LinearLayout passwordLayout
	) {
		// All eighteen final fields are assigned once here; leaving one out is a compile error.
		super(_bindingComponent, _root, _localFieldCount);
		this.logoImage = logoImage;
		this.clearImage = clearImage;
		this.registerText = registerText;
		this.forgotText = forgotText;
		this.formLayout = formLayout;
		this.accountLayout = accountLayout;
		this.accountEdit = accountEdit;
		this.accountLabel = accountLabel;
		this.passwordLayout = passwordLayout;
		this.passwordEdit = passwordEdit;
		this.passwordLabel = passwordLabel;
		this.passwordToggleImage = passwordToggleImage;
		this.eyeImage = eyeImage;
		this.loadingView = loadingView;
		this.codeLayout = codeLayout;
		this.rememberCheckBox = rememberCheckBox;
		this.codeEdit = codeEdit;
		this.sendCodeText = sendCodeText;
	}

	//----------------------------------------------------------------------
	// Methods for binding

	public static LoginBinding2 bind(@annotations.NonNull View view) {
		// Uses DataBindingUtil's default component, null unless the app set one.
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoginBinding2 bindWithComponent(@annotations.NonNull View view, @annotations.Nullable2 Object bindingComponent) {
		// The layout id a_login chooses which generated binding ViewDataBinding.bind builds for
		// this view.
		return (LoginBinding2)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_login);
	}

	@annotations.NonNull
	public static LoginBinding2 inflate(@annotations.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	public static LoginBinding2 inflateWithParent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@annotations.NonNull
	@Deprecated
	public static LoginBinding2 inflateWithParentAndComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 ViewGroup parent, boolean attachToParent, @annotations.Nullable2 Object bindingComponent) {
		// A null parent is allowed; attachToParent then has no effect and the root's layout params
		// are not resolved.
		return (LoginBinding2)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_login, parent, attachToParent, bindingComponent);
	}

	@annotations.NonNull
	@Deprecated
	public static LoginBinding2 inflateWithComponent(@annotations.NonNull LayoutInflater inflater, @annotations.Nullable2 Object bindingComponent) {
		// Same as inflateWithParentAndComponent with a null parent and no attach.
		return (LoginBinding2)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_login, null, false, bindingComponent);
	}
}
