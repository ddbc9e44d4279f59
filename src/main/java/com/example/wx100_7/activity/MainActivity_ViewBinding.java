/*
 * Binds MainActivity's pager and its three four-view tab lists, and wires the four tab views to
 * tabClick. Each tab gets a DebouncingOnClickListener that passes the clicked view to
 * target.tabClick. Each tab view is also kept in its own viewTab field so unbind can detach that
 * listener. The lists are built in id order 1 to 4, which gives the indices MainActivity relies
 * on.
 */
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

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this tab's click listener; the same view also goes into
   * target.tabs.
   */
  private View viewTab1;

  private View viewTab2;

  private View viewTab3;

  private View viewTab4;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.tab1, "method 'tabClick'");
    viewTab1 = view;
    // The debouncing listener can drop rapid repeat clicks before it calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab2, "method 'tabClick'");
    viewTab2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab3, "method 'tabClick'");
    viewTab3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tab4, "method 'tabClick'");
    viewTab4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.tabClick(clicked);
      }
    });
    // tab1 to tab4 are looked up again here, this time under the field name, to build the tabs
    // list.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.tabs = null;
    target.tabs_indicator = null;
    target.tv_tabs = null;

    // Removing the listeners stops the tab views from holding references that call into the target
    // after unbind.
    viewTab1.setOnClickListener(null);
    viewTab1 = null;
    viewTab2.setOnClickListener(null);
    viewTab2 = null;
    viewTab3.setOnClickListener(null);
    viewTab3 = null;
    viewTab4.setOnClickListener(null);
    viewTab4 = null;

    this.target = null;
  }
}
