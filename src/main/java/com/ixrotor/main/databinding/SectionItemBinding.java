/*
 * Abstract binding for section_item rows. It holds the divider and header views that the subclass
 * looks up, plus the text variable shown in the header. setText is left to the subclass, which
 * must store into mText and schedule the rebind, while getText reads mText back directly. The
 * inflate and bind overloads all pass R.layout.section_item to the data-binding runtime.
 */
package com.ixrotor.main.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixrotor.main.R;

/**
 * Holder for section_item: a divider view and a header TextView bound to one String variable.
 */
public abstract class SectionItemBinding extends ViewDataBinding {
  @NonNull
  public final View groupDivider;

  @NonNull
  public final TextView headerTextTv;

  /**
   * The group title shown in headerTextTv.
   */
  @Bindable
  protected String mText;

  /**
   * groupDivider and headerTextTv arrive from the subclass's slot lookup and are final afterwards.
   */
  protected SectionItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View groupDivider, TextView headerTextTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupDivider = groupDivider;
    this.headerTextTv = headerTextTv;
  }

  /**
   * The shown implementation also calls notifyPropertyChanged for the text id, so property
   * listeners on this binding see each change.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    // Returns the last value given to setText, or null before any call. It never reads the
    // TextView.
    return mText;
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (SectionItemBinding)DataBindingUtil.<SectionItemBinding>inflate(inflater, R.layout.section_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent and no attaching, so the caller adds the root view where it belongs.
    return (SectionItemBinding)DataBindingUtil.<SectionItemBinding>inflate(inflater, R.layout.section_item, null, false, bindingComponent);
  }

  public static SectionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SectionItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    return (SectionItemBinding)bind(bindingComponent, view, R.layout.section_item);
  }
}
