/*
 * Holds non-null references to the verse images screen's ad view, back button, empty-list image,
 * RecyclerView and SwipeRefreshLayout. A subclass passes each one in through the protected
 * constructor, and the fields are final, so they stay fixed for the binding's life.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.android.gms.ads.AdView;

public abstract class ActivityVerseImagesBinding extends ViewDataBinding {
  @NonNull
  public final AdView adView;

  @NonNull
  public final Button backBtn;

  @NonNull
  public final ImageView noItemImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its observable
   * tracking from it.
   */
  protected ActivityVerseImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, AdView adView, Button backBtn, ImageView noItemImage, RecyclerView recyclerView, SwipeRefreshLayout swiperefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.backBtn = backBtn;
    this.noItemImage = noItemImage;
    this.recyclerView = recyclerView;
    this.swiperefresh = swiperefresh;
  }
}
