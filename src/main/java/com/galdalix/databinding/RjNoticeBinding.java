package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.m_2;
import androidx.databinding.ViewDataBinding;

import com.galdalix.R;

import annotations.Nullable2;

import views.imagewatcher.MessagePicturesLayout;

/**
 * Abstract holder for the views of R.layout.a_rjnotice. It has twenty-three final fields, all
 * assigned once in the constructor, and includedLayout is a nested BaseHeadBinding rather than a
 * View.
 */
public abstract class RjNoticeBinding extends ViewDataBinding {
  @annotations.NonNull
  public final TextView titleView;

  @annotations.NonNull
  public final ImageView avatarView;

  @annotations.NonNull
  public final TextView nameView;

  @annotations.NonNull
  public final RelativeLayout itemLayout;

  @annotations.NonNull
  public final ImageView imageView;

  @annotations.NonNull
  public final RelativeLayout pictureLayout;

  @annotations.NonNull
  public final TextView timeView;

  @annotations.NonNull
  public final TextView countView;

  @annotations.NonNull
  public final TextView statusView;

  @annotations.NonNull
  public final TextView priceView;

  @annotations.NonNull
  public final BaseHeadBinding includedLayout;

  @annotations.NonNull
  public final TextView contentView;

  @annotations.NonNull
  public final ImageView deleteView;

  @annotations.NonNull
  public final EditText inputView;

  @annotations.NonNull
  public final LinearLayout picturesContainer;

  @annotations.NonNull
  public final MessagePicturesLayout picturesLayout;

  @annotations.NonNull
  public final TextView replyView;

  @annotations.NonNull
  public final TextView dateView;

  @annotations.NonNull
  public final RelativeLayout footerLayout;

  @annotations.NonNull
  public final TextView leftText;

  @annotations.NonNull
  public final TextView rightText;

  @annotations.NonNull
  public final TextView okText;

  @annotations.NonNull
  public final TextView cancelText;

  /**
   * Arguments are positional, with long runs of the same type: TextView, RelativeLayout and
   * ImageView each appear several times. Swapping two of one type compiles but binds the wrong
   * view, so any change here must keep the same order as the callers that build this binding.
   */
  protected RjNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, ImageView avatarView, TextView nameView, RelativeLayout itemLayout,
      ImageView imageView, RelativeLayout pictureLayout, TextView timeView, TextView countView,
      TextView statusView, TextView priceView, BaseHeadBinding includedLayout, TextView contentView,
      ImageView deleteView, EditText inputView, LinearLayout picturesContainer,
      MessagePicturesLayout picturesLayout, TextView replyView, TextView dateView,
      RelativeLayout footerLayout, TextView leftText, TextView rightText, TextView okText,
      TextView cancelText) {
    // The super call only gets the root and the observed field count; the views are never passed
    // to it.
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

  @annotations.NonNull
  public static RjNoticeBinding inflate(@annotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, m_2.i());
  }

  @annotations.NonNull
  public static RjNoticeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot) {
    // Forwards with m_2.i() as the component; the deprecated overloads take it explicitly.
    return inflate(inflater, root, attachToRoot, m_2.i());
  }

  @Deprecated
  @annotations.NonNull
  public static RjNoticeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 ViewGroup root, boolean attachToRoot, @Nullable2 Object component) {
    // Every inflate path ends in g0 with the same layout id, so the layout stays in sync with this
    // class.
    return ViewDataBinding.g0(inflater, R.layout.a_rjnotice, root, attachToRoot, component);
  }

  @Deprecated
  @annotations.NonNull
  public static RjNoticeBinding inflate(@annotations.NonNull LayoutInflater inflater,
      @Nullable2 Object component) {
    // No parent: the caller must add the returned root to a container itself.
    return ViewDataBinding.g0(inflater, R.layout.a_rjnotice, null, false, component);
  }

  public static RjNoticeBinding bind(@annotations.NonNull View view) {
    // The view must be the root inflated from a_rjnotice for the field casts to hold.
    return bind(view, m_2.i());
  }

  @Deprecated
  public static RjNoticeBinding bind(@annotations.NonNull View view, @Nullable2 Object component) {
    return ViewDataBinding.r(component, view, R.layout.a_rjnotice);
  }
}
