/*
 * Connects CheckPriceResultPOSFragment's three view fields to views in an already inflated layout.
 * findRequiredViewAsType throws if an id is absent or its view has another type, and the quoted
 * field name goes into the message. Keeping target lets unbind clear exactly the fragment it
 * filled.
 */
package com.renmevio.cekongkir.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevio.cekongkir.R;

/**
 * Fills CheckPriceResultPOSFragment's list, no-shipments layout and description text; unbind sets
 * them back to null.
 */
public class CheckPriceResultPOSFragment_ViewBinding implements Unbinder {
  private CheckPriceResultPOSFragment target;

  @UiThread
  public CheckPriceResultPOSFragment_ViewBinding(CheckPriceResultPOSFragment target, View source) {
    this.target = target;

    target.recyclerViewPrice = Utils.findRequiredViewAsType(source, R.id.recyclerViewPrice, "field 'recyclerViewPrice'", RecyclerView.class);
    target.layoutNoShipments = Utils.findRequiredViewAsType(source, R.id.layout_no_shipments, "field 'layoutNoShipments'", LinearLayout.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckPriceResultPOSFragment target = this.target;
    // A second unbind fails loudly here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewPrice = null;
    target.layoutNoShipments = null;
    target.txtDescription = null;
  }
}
