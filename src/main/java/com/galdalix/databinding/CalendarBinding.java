/*
 * Gives typed field access to the views of the a_calendar layout, so calling code reaches each
 * view directly instead of looking it up by id. Every static factory ends in one of two
 * ViewDataBinding calls: inflateInternal builds a new view tree from R.layout.a_calendar and
 * returns its binding, and bind attaches to a tree that is already inflated. Overloads without a
 * component argument fetch DataBindingUtil.getDefaultComponent() and forward to the overloads that
 * take one, so each path has a single implementation. The class is abstract, so an instance comes
 * only from a subclass calling the protected constructor, which sets every field once.
 */
package com.galdalix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;
import com.galdalix.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.calendar.CalendarLinearLayout;

public abstract class CalendarBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final CalendarLayout calendarLayout;

  @androidx.annotation.NonNull
  public final CalendarView calendarView;

  @androidx.annotation.NonNull
  public final LinearLayout linearContainer;

  @androidx.annotation.NonNull
  public final FrameLayout frameContainer;

  /**
   * Unlike its siblings this field is a BaseHeadBinding object, not a View, so the views beneath
   * it are reached through that object's own fields.
   */
  @androidx.annotation.NonNull
  public final BaseHeadBinding includedLayout;

  @androidx.annotation.NonNull
  public final CalendarLinearLayout calendarLinearLayout;

  @androidx.annotation.NonNull
  public final RadioGroup radioGroup;

  @androidx.annotation.NonNull
  public final RadioButton radioFirst;

  @androidx.annotation.NonNull
  public final RadioButton radioSecond;

  @androidx.annotation.NonNull
  public final RadioButton radioThird;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerFirst;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerSecond;

  @androidx.annotation.NonNull
  public final SmartRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final TextView textFirst;

  @androidx.annotation.NonNull
  public final TextView textSecond;

  @androidx.annotation.NonNull
  public final TextView textThird;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerThird;

  /**
   * Passes the component, root and local field count to ViewDataBinding first, as Java requires,
   * then copies each view argument into the same-named final field. The list holds three
   * RadioButtons, three RecyclerViews and three TextViews, so swapping two arguments of one type
   * still compiles but wires a field to the wrong view.
   */
  protected CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, LinearLayout linearContainer,
      FrameLayout frameContainer, BaseHeadBinding includedLayout,
      CalendarLinearLayout calendarLinearLayout, RadioGroup radioGroup, RadioButton radioFirst,
      RadioButton radioSecond, RadioButton radioThird, RecyclerView recyclerFirst,
      RecyclerView recyclerSecond, SmartRefreshLayout refreshLayout, TextView textFirst,
      TextView textSecond, TextView textThird, RecyclerView recyclerThird) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.linearContainer = linearContainer;
    this.frameContainer = frameContainer;
    this.includedLayout = includedLayout;
    this.calendarLinearLayout = calendarLinearLayout;
    this.radioGroup = radioGroup;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.recyclerFirst = recyclerFirst;
    this.recyclerSecond = recyclerSecond;
    this.refreshLayout = refreshLayout;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerThird = recyclerThird;
  }

  /**
   * Forwards with the default component, which is null unless DataBindingUtil.setDefaultComponent
   * was called, and the chain ends with a null root and attachToRoot false.
   */
  @androidx.annotation.NonNull
  public static CalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object bindingComponent) {
    // With no parent, LayoutInflater creates no layout params for the root view, so the root's
    // layout_ attributes from the XML are not kept on the returned view.
    return (CalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_calendar, null, false, bindingComponent);
  }

  /**
   * When root is non-null and attachToRoot is true, the new tree is added to root; when
   * attachToRoot is false, root only supplies layout params and the tree stays detached.
   */
  @androidx.annotation.NonNull
  public static CalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static CalendarBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (CalendarBinding) ViewDataBinding.inflateInternal(inflater, R.layout.a_calendar, root, attachToRoot, bindingComponent);
  }

  /**
   * Wraps an existing view instead of inflating one; the view is expected to be the root of a tree
   * inflated from a_calendar.
   */
  public static CalendarBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CalendarBinding bind(@androidx.annotation.NonNull View view,
      @androidx.annotation.Nullable Object bindingComponent) {
    return (CalendarBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.a_calendar);
  }
}
