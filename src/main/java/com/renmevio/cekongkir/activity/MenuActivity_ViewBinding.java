/*
 * Binds MenuActivity's rate row and footer text. The constructor finds each required view, assigns
 * it to the activity's field, routes its clicks to rateUs and onClickFooter, and keeps its own
 * reference for unbind. unbind clears both the activity's fields and the listeners, and it can be
 * called only once.
 */
package com.renmevio.cekongkir.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renmevio.cekongkir.R;

public class MenuActivity_ViewBinding implements Unbinder {
  private MenuActivity target;

  private View viewLnrRateUs;
  private View viewTxtFooter;

  @UiThread
  public MenuActivity_ViewBinding(MenuActivity target) {
    // Binding from the decor view means setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MenuActivity_ViewBinding(final MenuActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.lnrRateUs, "field 'lnrRateUs' and method 'rateUs'");
    target.lnrRateUs = Utils.castView(view, R.id.lnrRateUs, "field 'lnrRateUs'", LinearLayout.class);
    viewLnrRateUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rateUs();
      }
    });
    view = Utils.findRequiredView(source, R.id.txtFooter, "field 'txtFooter' and method 'onClickFooter'");
    // castView throws if the view with this id is not a TextView, so a change of view type in the
    // layout shows up at bind time.
    target.txtFooter = Utils.castView(view, R.id.txtFooter, "field 'txtFooter'", TextView.class);
    viewTxtFooter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickFooter();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuActivity target = this.target;
    // Guards against a second unbind, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrRateUs = null;
    target.txtFooter = null;

    // The listeners capture the activity through target, so they are cleared as well as the
    // activity's fields.
    viewLnrRateUs.setOnClickListener(null);
    viewLnrRateUs = null;
    viewTxtFooter.setOnClickListener(null);
    viewTxtFooter = null;
  }
}
