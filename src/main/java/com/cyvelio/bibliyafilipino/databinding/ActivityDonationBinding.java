/*
 * Abstract binding base for the donation layout, exposing its donate button as a non-null field.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDonationBinding extends ViewDataBinding {
  @NonNull
  public final Button donateBtn;

  protected ActivityDonationBinding(Object _bindingComponent, View _root, int _localFieldCount, Button donateBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateBtn = donateBtn;
  }
}
