/*
 * Binds MainActivity's three carrier rows and its ad banner from the layout. The constructor looks
 * up each view, stores it in the activity's field, and wires clicks on the rows to onClickJNE,
 * onClickTIKI and onClickPOS. The row views are also kept here so that unbind can still detach
 * their listeners after it clears the activity's fields. unbind may run only once per binding.
 */
package com.renmevio.cekongkir.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.gms.ads.AdView;
import com.renmevio.cekongkir.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * These are private copies of the clickable rows. unbind nulls the activity's fields before it
   * removes the listeners, so it needs these references.
   */
  private View viewLnrJNE;
  private View viewLnrTIKI;
  private View viewLnrPOS;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // The window's decor view is used as the search root, so the content view must already be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with this description if the id is missing. A layout without the row
    // therefore fails at bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.lnrJNE, "field 'lnrJNE' and method 'onClickJNE'");
    target.lnrJNE = Utils.castView(view, R.id.lnrJNE, "field 'lnrJNE'", LinearLayout.class);
    viewLnrJNE = view;
    // The debouncing listener ignores a repeat click that arrives while an earlier one is still
    // pending, so a quick double tap calls onClickJNE once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickJNE();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnrTIKI, "field 'lnrTIKI' and method 'onClickTIKI'");
    target.lnrTIKI = Utils.castView(view, R.id.lnrTIKI, "field 'lnrTIKI'", LinearLayout.class);
    viewLnrTIKI = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTIKI();
      }
    });
    view = Utils.findRequiredView(source, R.id.lnrPOS, "field 'lnrPOS' and method 'onClickPOS'");
    target.lnrPOS = Utils.castView(view, R.id.lnrPOS, "field 'lnrPOS'", LinearLayout.class);
    viewLnrPOS = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickPOS();
      }
    });
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", AdView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lnrJNE = null;
    target.lnrTIKI = null;
    target.lnrPOS = null;
    target.adView = null;

    // Each anonymous listener reaches the activity through target, so the listeners are removed as
    // well as the fields.
    viewLnrJNE.setOnClickListener(null);
    viewLnrJNE = null;
    viewLnrTIKI.setOnClickListener(null);
    viewLnrTIKI = null;
    viewLnrPOS.setOnClickListener(null);
    viewLnrPOS = null;
  }
}
