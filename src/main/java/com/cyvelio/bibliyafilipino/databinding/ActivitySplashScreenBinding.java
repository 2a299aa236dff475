/*
 * Gives the splash screen's code a non-null reference to its loading text view, which a subclass
 * passes in from its mapped views.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadingTxt;

  protected ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView loadingTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingTxt = loadingTxt;
  }
}
