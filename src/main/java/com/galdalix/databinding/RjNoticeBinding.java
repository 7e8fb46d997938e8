/*
 * Gives typed access to the 23 fields of the a_rjnotice layout, among them an included header
 * binding, an EditText, a MessagePicturesLayout and thirteen TextViews, all final and assigned
 * once by the protected constructor. The inflate overloads build the tree and the binding together
 * through ViewDataBinding.inflateInternal, and the bind overloads attach a binding to a tree
 * already inflated from a_rjnotice. Overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which alone name the
 * layout id.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import androidx.annotation.Nullable;

import views.imagewatcher.MessagePicturesLayout;

/**
 * Abstract; a concrete subclass finds the views in the tree and passes them to the protected
 * constructor, as SymbolInfoBinding does for its base.
 */
public abstract class RjNoticeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final TextView titleView;

  @androidx.annotation.NonNull
  public final ImageView avatarView;

  @androidx.annotation.NonNull
  public final TextView nameView;

  @androidx.annotation.NonNull
  public final RelativeLayout itemLayout;

  @androidx.annotation.NonNull
  public final ImageView imageView;

  @androidx.annotation.NonNull
  public final RelativeLayout pictureLayout;

  @androidx.annotation.NonNull
  public final TextView timeView;

  @androidx.annotation.NonNull
  public final TextView countView;

  @androidx.annotation.NonNull
  public final TextView statusView;

  @androidx.annotation.NonNull
  public final TextView priceView;

  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final TextView contentView;

  @androidx.annotation.NonNull
  public final ImageView deleteView;

  @androidx.annotation.NonNull
  public final EditText inputView;

  @androidx.annotation.NonNull
  public final LinearLayout picturesContainer;

  @androidx.annotation.NonNull
  public final MessagePicturesLayout picturesLayout;

  @androidx.annotation.NonNull
  public final TextView replyView;

  @androidx.annotation.NonNull
  public final TextView dateView;

  @androidx.annotation.NonNull
  public final RelativeLayout footerLayout;

  @androidx.annotation.NonNull
  public final TextView leftText;

  @androidx.annotation.NonNull
  public final TextView rightText;

  @androidx.annotation.NonNull
  public final TextView okText;

  @androidx.annotation.NonNull
  public final TextView cancelText;

  /**
   * Thirteen parameters are TextViews and three each are ImageViews and RelativeLayouts, so
   * swapping two of the same type still compiles but leaves a field on the wrong view; callers
   * must follow this exact order.
   */
  protected RjNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView avatarView, TextView nameView, RelativeLayout itemLayout,
      ImageView imageView, RelativeLayout pictureLayout, TextView timeView, TextView countView,
      TextView statusView, TextView priceView, BaseHeadBinding includedLayout, TextView contentView,
      ImageView deleteView, EditText inputView, LinearLayout picturesContainer,
      MessagePicturesLayout picturesLayout, TextView replyView, TextView dateView,
      RelativeLayout footerLayout, TextView leftText, TextView rightText, TextView okText,
      TextView cancelText) {
    // No argument is checked for null; the NonNull annotations on the fields hold only if the
    // subclass passes every view.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.avatarView = avatarView;
    this.nameView = nameView;
    this.itemLayout = itemLayout;
    this.imageView = imageView;
    this.pictureLayout = pictureLayout;
    this.timeView = timeView;
    this.countView = countView;
    this.statusView = statusView;
    this.priceView = priceView;
    this.includedLayout = includedLayout;
    this.contentView = contentView;
    this.deleteView = deleteView;
    this.inputView = inputView;
    this.picturesContainer = picturesContainer;
    this.picturesLayout = picturesLayout;
    this.replyView = replyView;
    this.dateView = dateView;
    this.footerLayout = footerLayout;
    this.leftText = leftText;
    this.rightText = rightText;
    this.okText = okText;
    this.cancelText = cancelText;
  }

  /**
   * Ends in the two-argument path below, which inflates with a null root and attachToRoot false.
   */
  @androidx.annotation.NonNull
  public static RjNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static RjNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil.getDefaultComponent() as the component; the deprecated overloads take it explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RjNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root non-null and attachToRoot true the tree is added to root before the binding is
    // returned; with attachToRoot false root only supplies LayoutParams.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_rjnotice, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static RjNoticeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means layout_ attributes on the tree's root get no LayoutParams until the caller
    // places the view in a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.a_rjnotice, null, false, component);
  }

  public static RjNoticeBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RjNoticeBinding bind(@androidx.annotation.NonNull View view, @Nullable Object component) {
    // The view must be the root of an a_rjnotice tree; the layout id tells the library which
    // binding class to create.
    return ViewDataBinding.bind(component, view, R.layout.a_rjnotice);
  }
}
