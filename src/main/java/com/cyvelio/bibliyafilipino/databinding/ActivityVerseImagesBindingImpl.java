/*
 * Creates the verse images binding by mapping the inflated tree into a six-slot array and casting
 * each slot to its view type for the base class. The root LinearLayout stays in this class. With
 * no variables or expressions, a rebind only clears the dirty flag set by invalidateAll.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.cyvelio.bibliyafilipino.R;
import com.google.android.gms.ads.AdView;

public class ActivityVerseImagesBindingImpl extends ActivityVerseImagesBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root, then the ids in order: backBtn 1, swiperefresh 2, recyclerView 3,
    // noItemImage 4, adView 5. That is why mapBindings is asked for six slots.
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.swiperefresh, 2);
    sViewsWithIds.put(R.id.recyclerView, 3);
    sViewsWithIds.put(R.id.noItemImage, 4);
    sViewsWithIds.put(R.id.adView, 5);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityVerseImagesBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityVerseImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base constructor takes the views in a different order than their slots, so each cast
    // picks its index from the id table. For example, adView is bindings[5] though it is the first
    // view argument.
    super(bindingComponent, root, 0, (AdView) bindings[5], (Button) bindings[1], (ImageView) bindings[4], (RecyclerView) bindings[3], (SwipeRefreshLayout) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
