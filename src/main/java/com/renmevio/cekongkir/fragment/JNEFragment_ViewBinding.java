/*
 * Binds the four views of JNEFragment's layout into its fields and clears them again. The
 * constructor looks each one up by id and type and fails with an exception if a view is absent or
 * has another type. unbind sets all four fields to null and drops the target.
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

public class JNEFragment_ViewBinding implements Unbinder {
  private JNEFragment target;

  @UiThread
  public JNEFragment_ViewBinding(JNEFragment target, View source) {
    this.target = target;

    target.editTextOrigin = Utils.findRequiredViewAsType(source, R.id.editTextOrigin, "field 'editTextOrigin'", AutoCompleteTextView.class);
    target.editTextDestination = Utils.findRequiredViewAsType(source, R.id.editTextDestination, "field 'editTextDestination'", AutoCompleteTextView.class);
    target.editTextWeight = Utils.findRequiredViewAsType(source, R.id.editTextWeight, "field 'editTextWeight'", EditText.class);
    target.btnCekOngkir = Utils.findRequiredViewAsType(source, R.id.btn_CekOngkir, "field 'btnCekOngkir'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JNEFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editTextOrigin = null;
    target.editTextDestination = null;
    target.editTextWeight = null;
    target.btnCekOngkir = null;
  }
}
