/*
 * Maps the verse search layout into a five-slot array, passes the message text, list, button and
 * edit field to the base class, and keeps the root LinearLayout. It tracks no variables, so a
 * rebind does nothing but clear the dirty flag that invalidateAll set.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.cyvelio.bibliyafilipino.R;

public class ActivityVerseSearchBindingImpl extends ActivityVerseSearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null tells mapBindings that there are no included layouts to resolve.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The slots follow the root at 0: messageTxt 1, recyclerView 2, searchBtn 3, searchEdit 4.
    // These match the casts in the private constructor.
    sViewsWithIds.put(R.id.messageTxt, 1);
    sViewsWithIds.put(R.id.recyclerView, 2);
    sViewsWithIds.put(R.id.searchBtn, 3);
    sViewsWithIds.put(R.id.searchEdit, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityVerseSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityVerseSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0,
        (TextView) bindings[1], (RecyclerView) bindings[2], (Button) bindings[3], (EditText) bindings[4]);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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

  /**
   * Although it is declared last, this field is initialized right after the super call and before
   * the constructor body. That is why invalidateAll's 0x1 is not overwritten by this all-ones
   * value.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
