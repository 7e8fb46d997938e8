/*
 * Holds typed references to the eighteen views of the a_login layout: three EditTexts for account,
 * password and code, their labels and LinearLayout containers, several ImageViews, a CheckBox,
 * further TextViews and a SmartLoadingView. Static methods either bind a view that is already
 * inflated or inflate the layout. The methods without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads, which call ViewDataBinding and cast the result.
 * No field holds the binding of an included layout, so every reference points directly at a view.
 */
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

public abstract class LoginBinding2 extends ViewDataBinding {
	@androidx.annotation.NonNull
	public final EditText accountEdit;
	@androidx.annotation.NonNull
	public final TextView accountLabel;
	@androidx.annotation.NonNull
	public final LinearLayout accountLayout;
	@androidx.annotation.NonNull
	public final ImageView clearImage;
	@androidx.annotation.NonNull
	public final ImageView eyeImage;
	@androidx.annotation.NonNull
	public final TextView forgotText;
	@androidx.annotation.NonNull
	public final LinearLayout formLayout;
	@androidx.annotation.NonNull
	public final EditText passwordEdit;
	@androidx.annotation.NonNull
	public final TextView passwordLabel;
	@androidx.annotation.NonNull
	public final LinearLayout passwordLayout;
	@androidx.annotation.NonNull
	public final TextView registerText;
	@androidx.annotation.NonNull
	public final ImageView logoImage;
	@androidx.annotation.NonNull
	public final ImageView passwordToggleImage;
	@androidx.annotation.NonNull
	public final SmartLoadingView loadingView;
	@androidx.annotation.NonNull
	public final LinearLayout codeLayout;
	@androidx.annotation.NonNull
	public final CheckBox rememberCheckBox;
	@androidx.annotation.NonNull
	public final EditText codeEdit;
	@androidx.annotation.NonNull
	public final TextView sendCodeText;

	/**
	 * The parameter order follows neither the field order nor the assignment order below, so a
	 * subclass has to match arguments by position. For example, accountEdit is the fourth
	 * argument, codeEdit the sixth and passwordLayout the eighteenth. Swapping two arguments of
	 * the same type, such as the LinearLayouts at positions 10 (formLayout) and 11 (codeLayout),
	 * still compiles but binds the wrong views.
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

	public static LoginBinding2 bind(@androidx.annotation.NonNull View view) {
		return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
	}

	@Deprecated
	public static LoginBinding2 bindWithComponent(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object bindingComponent) {
		// The library resolves the binding by this layout id, and the cast assumes that the view's
		// layout yields this class.
		return (LoginBinding2)ViewDataBinding.bind(bindingComponent, view, com.galdalix.R.layout.a_login);
	}

	@androidx.annotation.NonNull
	public static LoginBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
		return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	public static LoginBinding2 inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
		return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static LoginBinding2 inflateWithParentAndComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
		// attachToParent decides whether the inflated root is added to parent. When it is false,
		// parent only supplies layout parameters.
		return (LoginBinding2)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_login, parent, attachToParent, bindingComponent);
	}

	@androidx.annotation.NonNull
	@Deprecated
	public static LoginBinding2 inflateWithComponent(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object bindingComponent) {
		// With no parent, the root has no container layout parameters until the caller adds it
		// somewhere.
		return (LoginBinding2)ViewDataBinding.inflateInternal(inflater, com.galdalix.R.layout.a_login, null, false, bindingComponent);
	}
}
