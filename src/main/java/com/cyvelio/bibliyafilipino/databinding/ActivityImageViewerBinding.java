/*
 * Holds typed, non-null references to the viewer screen's ad view, back button, root linear layout
 * and ViewPager2, so callers reach them without findViewById. A subclass supplies each view from
 * its mapped binding array through the protected constructor.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.gms.ads.AdView;

public abstract class ActivityImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final LinearLayout main;

  @NonNull
  public final ViewPager2 viewPager;

  protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button backBtn, LinearLayout main, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backBtn = backBtn;
    this.main = main;
    this.viewPager = viewPager;
  }
}
