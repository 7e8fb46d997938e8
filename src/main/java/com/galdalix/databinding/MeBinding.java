/*
 * Collects thirty view references from the f_me layout into final fields and offers bind and
 * inflate factories that resolve to R.layout.f_me through ViewDataBinding. The fields mix platform
 * widgets, the SmartRefreshLayout library's container and ClassicsHeader, and the project's
 * FakeBoldTextView. Callers obtain an instance through the factories: bind wraps an existing
 * hierarchy and inflate builds a new one. The non-deprecated overloads supply DataBindingUtil's
 * default component before forwarding to the deprecated ones.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.FakeBoldTextView;

public abstract class MeBinding extends ViewDataBinding {
  /**
   * Typed as the library's ClassicsHeader and stored apart from refreshLayout, so header methods
   * are reachable without walking the refresh container's children.
   */
  @NonNull
  public final ClassicsHeader refreshHeader;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final FakeBoldTextView nameText;

  @NonNull
  public final RelativeLayout vipLayout;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final FakeBoldTextView phoneText;

  @NonNull
  public final LinearLayout menuLayout;

  /**
   * This is an ImageButton, the only button-typed field in this class, so image-specific methods
   * apply without a cast.
   */
  @NonNull
  public final ImageButton settingsButton;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final FakeBoldTextView badgeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final FakeBoldTextView orderText;

  @NonNull
  public final FakeBoldTextView couponText;

  @NonNull
  public final RelativeLayout couponLayout;

  @NonNull
  public final FakeBoldTextView pointsText;

  @NonNull
  public final RelativeLayout pointsLayout;

  /**
   * The refresh container is held as SmartRefreshLayout, so its refresh API is available directly.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FakeBoldTextView walletText;

  @NonNull
  public final LinearLayout walletLayout;

  @NonNull
  public final TextView versionText;

  /**
   * Plain View type, so only base View methods are usable on it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FakeBoldTextView logoutText;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final FakeBoldTextView addressText;

  @NonNull
  public final RelativeLayout supportLayout;

  @NonNull
  public final LinearLayout supportContainer;

  @NonNull
  public final FakeBoldTextView supportText;

  @NonNull
  public final FakeBoldTextView aboutText;

  @NonNull
  public final RelativeLayout aboutLayout;

  /**
   * Eleven FakeBoldTextView, six RelativeLayout and four LinearLayout parameters share types.
   * Reordering arguments of the same type compiles yet assigns views to the wrong fields. Each
   * assignment below copies a parameter into its same-named field.
   */
  protected MeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClassicsHeader refreshHeader, ImageView avatar, FakeBoldTextView nameText,
      RelativeLayout vipLayout, ImageView arrowIcon, LinearLayout infoLayout,
      FakeBoldTextView phoneText, LinearLayout menuLayout, ImageButton settingsButton,
      TextView balanceText, FakeBoldTextView badgeText, TextView countText,
      FakeBoldTextView orderText, FakeBoldTextView couponText, RelativeLayout couponLayout,
      FakeBoldTextView pointsText, RelativeLayout pointsLayout, SmartRefreshLayout refreshLayout,
      FakeBoldTextView walletText, LinearLayout walletLayout, TextView versionText, View divider,
      FakeBoldTextView logoutText, RelativeLayout addressLayout, FakeBoldTextView addressText,
      RelativeLayout supportLayout, LinearLayout supportContainer, FakeBoldTextView supportText,
      FakeBoldTextView aboutText, RelativeLayout aboutLayout) {
    // _localFieldCount lets the superclass size the slots it uses to watch observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshHeader = refreshHeader;
    this.avatar = avatar;
    this.nameText = nameText;
    this.vipLayout = vipLayout;
    this.arrowIcon = arrowIcon;
    this.infoLayout = infoLayout;
    this.phoneText = phoneText;
    this.menuLayout = menuLayout;
    this.settingsButton = settingsButton;
    this.balanceText = balanceText;
    this.badgeText = badgeText;
    this.countText = countText;
    this.orderText = orderText;
    this.couponText = couponText;
    this.couponLayout = couponLayout;
    this.pointsText = pointsText;
    this.pointsLayout = pointsLayout;
    this.refreshLayout = refreshLayout;
    this.walletText = walletText;
    this.walletLayout = walletLayout;
    this.versionText = versionText;
    this.divider = divider;
    this.logoutText = logoutText;
    this.addressLayout = addressLayout;
    this.addressText = addressText;
    this.supportLayout = supportLayout;
    this.supportContainer = supportContainer;
    this.supportText = supportText;
    this.aboutText = aboutText;
    this.aboutLayout = aboutLayout;
  }

  public static MeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects this binding type, and the cast narrows the library's
    // return value to MeBinding.
    return (MeBinding)ViewDataBinding.bind(component, view, R.layout.f_me);
  }

  @NonNull
  public static MeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new tree is added to root at once. With false, it only borrows
    // root's layout parameters.
    return (MeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is null and attachment is false, so the returned root view has no parent until the
    // caller adds it.
    return (MeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.f_me, null, false, component);
  }
}
