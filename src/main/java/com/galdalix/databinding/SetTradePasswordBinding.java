/*
 * Binds R.layout.a_set_trade_password to typed fields: three CheckBoxes, four EditTexts, two
 * TextViews, an included title bar held as its own binding, two plain Views and a LinearLayout.
 * Callers create it with inflate or wrap an existing tree with bind. The shortest overloads add
 * the default component and fall through to the longest, which calls ViewDataBinding with the
 * layout ID.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class SetTradePasswordBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CheckBox firstCheckBox;

  @androidx.annotation.NonNull
  public final CheckBox secondCheckBox;

  @androidx.annotation.NonNull
  public final CheckBox thirdCheckBox;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * The four EditText fields give raw access to what the user types; nothing here reads, checks or
   * clears their contents, so comparing passwordEdit with confirmPasswordEdit is left to the
   * calling screen.
   */
  @androidx.annotation.NonNull
  public final EditText passwordEdit;

  @androidx.annotation.NonNull
  public final EditText confirmPasswordEdit;

  @androidx.annotation.NonNull
  public final EditText codeEdit;

  @androidx.annotation.NonNull
  public final EditText phoneEdit;

  @androidx.annotation.NonNull
  public final TextView hintText;

  /**
   * titleBar is a nested binding, so its own views are one level down, reached through titleBar's
   * fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding titleBar;

  @androidx.annotation.NonNull
  public final View bottomView;

  @androidx.annotation.NonNull
  public final LinearLayout buttonLayout;

  @androidx.annotation.NonNull
  public final View divider;

  /**
   * Thirteen views arrive here, and several share a type (four EditTexts, three CheckBoxes), so
   * argument order alone decides which field gets which view.
   */
  protected SetTradePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox firstCheckBox, CheckBox secondCheckBox, CheckBox thirdCheckBox, TextView titleText,
      EditText passwordEdit, EditText confirmPasswordEdit, EditText codeEdit, EditText phoneEdit,
      TextView hintText, BaseHeadBinding titleBar, View bottomView, LinearLayout buttonLayout,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstCheckBox = firstCheckBox;
    this.secondCheckBox = secondCheckBox;
    this.thirdCheckBox = thirdCheckBox;
    this.titleText = titleText;
    this.passwordEdit = passwordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.codeEdit = codeEdit;
    this.phoneEdit = phoneEdit;
    this.hintText = hintText;
    this.titleBar = titleBar;
    this.bottomView = bottomView;
    this.buttonLayout = buttonLayout;
    this.divider = divider;
  }

  @androidx.annotation.NonNull
  public static SetTradePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Returns a detached root that the caller must place in a container, for example by passing
    // getRoot() to an activity's setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static SetTradePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SetTradePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    // All four inflate overloads end here with this layout ID; root and attachToRoot follow the
    // usual LayoutInflater rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_trade_password, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static SetTradePasswordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_set_trade_password, null, false, bindingComponent);
  }

  public static SetTradePasswordBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SetTradePasswordBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    // If the view already has a binding, that instance is returned and no second one is made.
    return ViewDataBinding.bind(bindingComponent, view, R.layout.a_set_trade_password);
  }
}
