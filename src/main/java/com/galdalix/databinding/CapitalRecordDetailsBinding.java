/*
 * Gives typed access to the views of the a_capitalrecorddetails layout and creates or wraps that
 * layout. Every static entry point ends in one of two ViewDataBinding calls: inflate overloads
 * reach inflateInternal with the layout id, and bind overloads reach the static bind with the same
 * id, each casting the result to this type. Overloads without a component argument substitute
 * DataBindingUtil.getDefaultComponent() before delegating. A concrete subclass passes each view
 * once to the protected constructor, which stores it in a final field, so the references do not
 * change afterwards.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.galdalix.R;

import views.imagewatcher.MessagePicturesLayout;

/**
 * Abstract, so an instance exists only as a subclass that supplies every view to the protected
 * constructor; callers get one through inflate or bind.
 */
public abstract class CapitalRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView amounttranslationTypeTv;

  @NonNull
  public final TextView amounttranslationTypeValueTv;

  @NonNull
  public final RelativeLayout cfViewTimeLayout;

  @NonNull
  public final TextView datetimeTv;

  @NonNull
  public final TextView datetimeValueTv;

  @NonNull
  public final TextView depositWithdrawTv;

  @NonNull
  public final RelativeLayout depositWithdrawTypeLayout;

  @NonNull
  public final TextView depositWithdrawValueTv;

  /**
   * A nested binding for an included layout rather than a plain view, so its own fields reach the
   * views inside that include.
   */
  @NonNull
  public final BaseHeadBinding includedItem;

  @NonNull
  public final RelativeLayout picturesLayout;

  /**
   * Held with its own widget type, so its methods are callable without a cast.
   */
  @NonNull
  public final MessagePicturesLayout picturesNgl;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final RelativeLayout remarkTypeLayout;

  @NonNull
  public final TextView remarkTypeValueTv;

  @NonNull
  public final TextView showType;

  @NonNull
  public final TextView showTypeTv;

  @NonNull
  public final TextView showTypeTv2;

  @NonNull
  public final TextView timesTv;

  @NonNull
  public final TextView textView;

  protected CapitalRecordDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amounttranslationTypeTv, TextView amounttranslationTypeValueTv,
      RelativeLayout cfViewTimeLayout, TextView datetimeTv, TextView datetimeValueTv,
      TextView depositWithdrawTv, RelativeLayout depositWithdrawTypeLayout,
      TextView depositWithdrawValueTv, BaseHeadBinding includedItem, RelativeLayout picturesLayout,
      MessagePicturesLayout picturesNgl, TextView remarkTv, RelativeLayout remarkTypeLayout,
      TextView remarkTypeValueTv, TextView showType, TextView showTypeTv, TextView showTypeTv2,
      TextView timesTv, TextView textView) {
    // The base class receives the component, root view and local field count before any view field
    // is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.amounttranslationTypeTv = amounttranslationTypeTv;
    this.amounttranslationTypeValueTv = amounttranslationTypeValueTv;
    this.cfViewTimeLayout = cfViewTimeLayout;
    this.datetimeTv = datetimeTv;
    this.datetimeValueTv = datetimeValueTv;
    this.depositWithdrawTv = depositWithdrawTv;
    this.depositWithdrawTypeLayout = depositWithdrawTypeLayout;
    this.depositWithdrawValueTv = depositWithdrawValueTv;
    this.includedItem = includedItem;
    this.picturesLayout = picturesLayout;
    this.picturesNgl = picturesNgl;
    this.remarkTv = remarkTv;
    this.remarkTypeLayout = remarkTypeLayout;
    this.remarkTypeValueTv = remarkTypeValueTv;
    this.showType = showType;
    this.showTypeTv = showTypeTv;
    this.showTypeTv2 = showTypeTv2;
    this.timesTv = timesTv;
    this.textView = textView;
  }

  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that goes through the component overload, which inflates with no parent and does
    // not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast relies on the layout id here being the one this binding type belongs to; with a
    // null root, LayoutInflater has no parent to attach to, so attachToRoot has no effect.
    return (CapitalRecordDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_capitalrecorddetails, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CapitalRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return (CapitalRecordDetailsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_capitalrecorddetails, null, false, component);
  }

  public static CapitalRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CapitalRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated instead of creating one; the cast means the view must
    // be the root of a_capitalrecorddetails.
    return (CapitalRecordDetailsBinding)bind(component, view, R.layout.a_capitalrecorddetails);
  }
}
