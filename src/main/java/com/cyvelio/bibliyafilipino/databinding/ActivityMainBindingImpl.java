/*
 * Wires the main screen binding by mapping the inflated tree into a three-slot array. The ad view
 * and bottom navigation view go to the base class, and the root LinearLayout is kept privately. No
 * variables are bound, so a rebind only zeroes the dirty flag that the constructor set.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import androidx.databinding.DataBindingComponent;
import com.cyvelio.bibliyafilipino.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root; R.id.adView goes to 1 and R.id.nav_view to 2, which matches the casts of
    // bindings[1] and bindings[2] below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adView, 1);
    sViewsWithIds.put(R.id.nav_view, 2);
  }
  private final LinearLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (AdView) bindings[1], (BottomNavigationView) bindings[2]);
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the plain view tag that mapBindings read to identify the root; setRootTag then stores
    // this binding under its own key.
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
