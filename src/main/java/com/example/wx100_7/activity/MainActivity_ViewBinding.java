package com.example.wx100_7.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.wx100_7.R;

/**
 * Binds the pager, the three four-element lists and a click handler on each tab for MainActivity.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * The tab views are kept so unbind can remove their click listeners.
   */
  private View view2131230903;

  private View view2131230905;

  private View view2131230907;

  private View view2131230909;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab1, "method 'tabClick'");
    view2131230903 = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap calls
    // tabClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'tabClick'");
    view2131230905 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "method 'tabClick'");
    view2131230907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "method 'tabClick'");
    view2131230909 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    // List order is the index order used by tabChange and viewShowOrGone, so it must follow page
    // order.
    target.tabs = Utils.listOf(
        Utils.findRequiredView(source, R.id.tab1, "field 'tabs'"),
        Utils.findRequiredView(source, R.id.tab2, "field 'tabs'"),
        Utils.findRequiredView(source, R.id.tab3, "field 'tabs'"),
        Utils.findRequiredView(source, R.id.tab4, "field 'tabs'"));
    target.tabs_indicator = Utils.listOf(
        Utils.findRequiredView(source, R.id.tab1_indicator, "field 'tabs_indicator'"),
        Utils.findRequiredView(source, R.id.tab2_indicator, "field 'tabs_indicator'"),
        Utils.findRequiredView(source, R.id.tab3_indicator, "field 'tabs_indicator'"),
        Utils.findRequiredView(source, R.id.tab4_indicator, "field 'tabs_indicator'"));
    target.tv_tabs = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tv_tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tv_tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tv_tabs'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tv_tab4, "field 'tv_tabs'", TextView.class));
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabs = null;
    target.tabs_indicator = null;
    target.tv_tabs = null;

    // Removing the listeners stops the tab views from reaching the activity through target.
    view2131230903.setOnClickListener(null);
    view2131230903 = null;
    view2131230905.setOnClickListener(null);
    view2131230905 = null;
    view2131230907.setOnClickListener(null);
    view2131230907 = null;
    view2131230909.setOnClickListener(null);
    view2131230909 = null;

    this.target = null;
  }
}
