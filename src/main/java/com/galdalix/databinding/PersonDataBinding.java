/*
 * Exposes the views of the a_persondata layout: text views, clickable-looking row layouts, an
 * avatar ImageView and an included toolbar binding. It also offers static factories that inflate
 * that layout or bind an existing view. The one-argument inflate and bind forms fill in
 * DataBindingUtil's default component, the three-argument inflate does the same, and the
 * component-taking forms call inflateInternal or ViewDataBinding.bind with R.layout.a_persondata.
 * Instances come from a subclass that maps the layout's views into the protected constructor.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

public abstract class PersonDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView genderText;

  /**
   * A binding for an included layout rather than a View, so its views are reached through its own
   * fields.
   */
  @NonNull
  public final BaseHeadBinding toolbar;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RelativeLayout birthdayLayout;

  @NonNull
  public final TextView birthdayText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final RelativeLayout emailLayout;

  @NonNull
  public final RelativeLayout idLayout;

  @NonNull
  public final RelativeLayout bankLayout;

  @NonNull
  public final RelativeLayout pwdLayout;

  protected PersonDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, RelativeLayout nameLayout, TextView genderText, BaseHeadBinding toolbar,
      ImageView avatarIcon, RelativeLayout birthdayLayout, TextView birthdayText,
      TextView phoneText, RelativeLayout addressLayout, TextView addressText,
      RelativeLayout emailLayout, RelativeLayout idLayout, RelativeLayout bankLayout,
      RelativeLayout pwdLayout) {
    // Fourteen view arguments are stored one-to-one in the fields of the same name. Several share
    // the types TextView and RelativeLayout, so swapping two of them at the call site still
    // compiles but wires the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.nameLayout = nameLayout;
    this.genderText = genderText;
    this.toolbar = toolbar;
    this.avatarIcon = avatarIcon;
    this.birthdayLayout = birthdayLayout;
    this.birthdayText = birthdayText;
    this.phoneText = phoneText;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.emailLayout = emailLayout;
    this.idLayout = idLayout;
    this.bankLayout = bankLayout;
    this.pwdLayout = pwdLayout;
  }

  @NonNull
  public static PersonDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the default component and keeps the caller's root and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. A null root leaves it unattached.
    return ViewDataBinding.<PersonDataBinding>inflateInternal(inflater, R.layout.a_persondata, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PersonDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root with false creates the view detached; the caller adds getRoot() to a hierarchy.
    return ViewDataBinding.<PersonDataBinding>inflateInternal(inflater, R.layout.a_persondata, null, false, component);
  }

  public static PersonDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from a_persondata.
    return (PersonDataBinding)bind(component, view, R.layout.a_persondata);
  }
}
