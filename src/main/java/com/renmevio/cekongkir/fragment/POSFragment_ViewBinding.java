/*
 * Connects POSFragment's four view fields to views found by id in the inflated layout, and clears
 * them again on unbind. ButterKnife.bind in the fragment creates this object;
 * findRequiredViewAsType throws if an id is missing or the view has another type.
 */
package com.renmevio.cekongkir.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renmevio.cekongkir.R;

public class POSFragment_ViewBinding implements Unbinder {
  private POSFragment target;

  @UiThread
  public POSFragment_ViewBinding(POSFragment target, View source) {
    this.target = target;

    target.editTextOrigin = Utils.findRequiredViewAsType(source, R.id.editTextOrigin, "field 'editTextOrigin'", AutoCompleteTextView.class);
    target.editTextDestination = Utils.findRequiredViewAsType(source, R.id.editTextDestination, "field 'editTextDestination'", AutoCompleteTextView.class);
    target.editTextWeight = Utils.findRequiredViewAsType(source, R.id.editTextWeight, "field 'editTextWeight'", EditText.class);
    target.btnCekOngkir = Utils.findRequiredViewAsType(source, R.id.btn_CekOngkir, "field 'btnCekOngkir'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    POSFragment target = this.target;
    // Because target is cleared first, a second call to unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, which is what its response callbacks check
    // before touching the views.
    target.editTextOrigin = null;
    target.editTextDestination = null;
    target.editTextWeight = null;
    target.btnCekOngkir = null;
  }
}
