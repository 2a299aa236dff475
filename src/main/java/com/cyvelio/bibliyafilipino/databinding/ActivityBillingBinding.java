/*
 * Abstract binding base for the billing layout, exposing its buy button and status text view as
 * non-null fields set by the constructor.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final Button buyBtn;

  @NonNull
  public final TextView statusTxt;

  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount, Button buyBtn, TextView statusTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buyBtn = buyBtn;
    this.statusTxt = statusTxt;
  }
}
