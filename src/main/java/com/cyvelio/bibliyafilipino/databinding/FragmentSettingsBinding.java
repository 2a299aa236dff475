/*
 * Abstract base binding for a settings layout that exposes one named view, a non-null text view
 * the subclass supplies through the constructor.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final TextView donateTxt;

  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView donateTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.donateTxt = donateTxt;
  }
}
