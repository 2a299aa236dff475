/*
 * Builds the image viewer binding by mapping the inflated tree into a four-slot array and passing
 * each slot, cast to its type, to the base class. The root LinearLayout becomes the base's main
 * field, so no separate root field is kept. A rebind only resets the dirty flag.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;
import com.cyvelio.bibliyafilipino.R;
import com.google.android.gms.ads.AdView;

public class ActivityImageViewerBindingImpl extends ActivityImageViewerBinding {
  /**
   * Slot 0 is the root; backBtn maps to 1, viewPager to 2 and adView to 3. The casts of
   * bindings[1] to bindings[3] in the private constructor follow this order.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.backBtn, 1);
    sViewsWithIds.put(R.id.viewPager, 2);
    sViewsWithIds.put(R.id.adView, 3);
  }
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private ActivityImageViewerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slot order must match sViewsWithIds: adView was put at 3, so bindings[3] is the one cast
    // to AdView even though it is the first view argument.
    super(bindingComponent, root, 0, (AdView) bindings[3], (Button) bindings[1], (LinearLayout) bindings[0], (ViewPager2) bindings[2]);
    // main is bindings[0], the root, so its tag is the one cleared before setRootTag stores this
    // binding on it.
    this.main.setTag(null);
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
