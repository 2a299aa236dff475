/*
 * Concrete binding for the image viewer item, with a FrameLayout root and no variables or
 * expressions. The static table gives photoView slot 1 and shareBtn slot 2, and mapBindings fills
 * a three-slot array from the inflated tree. The private constructor casts those slots into the
 * base fields. A dirty mask set by invalidateAll and cleared by executeBindings reports pending
 * rebinds.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import com.cyvelio.bibliyafilipino.R;

public class ImageViewerItemBindingImpl extends ImageViewerItemBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.photoView, 1);
    sViewsWithIds.put(R.id.shareBtn, 2);
  }
  private final FrameLayout mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public ImageViewerItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Three slots: the root at 0 and the two views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ImageViewerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the table: slot 1 becomes the ImageView photoView and slot 2 the Button
    // shareBtn.
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2]);
    this.mboundView0 = (FrameLayout) bindings[0];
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
