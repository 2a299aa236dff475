/*
 * Exposes the main screen's ad view and bottom navigation view as non-null fields. A subclass sets
 * them once through the protected constructor from its mapped views.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final BottomNavigationView navView;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.navView = navView;
  }
}
