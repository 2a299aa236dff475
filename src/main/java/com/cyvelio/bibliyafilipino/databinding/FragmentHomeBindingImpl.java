/*
 * Concrete home screen binding whose root is a ScrollView and which has no variables or
 * expressions. The static table gives each view with an id an index, and mapBindings fills a
 * fifteen-slot array from the inflated tree. The private constructor casts those slots into the
 * base class fields. A dirty mask set by invalidateAll and cleared by executeBindings reports
 * whether a rebind is pending.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import com.cyvelio.bibliyafilipino.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {
  /**
   * Maps each view id to its slot in the bindings array; indices 1 to 14 are taken, leaving 0 for
   * the root.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.greetingTxt2, 1);
    sViewsWithIds.put(R.id.searchTopBtn, 2);
    sViewsWithIds.put(R.id.dailyVerseContainer, 3);
    sViewsWithIds.put(R.id.bannerImage, 4);
    sViewsWithIds.put(R.id.dailyVerseTxt, 5);
    sViewsWithIds.put(R.id.dailyVerseChapterTxt, 6);
    sViewsWithIds.put(R.id.dailyVerseShareBtn, 7);
    sViewsWithIds.put(R.id.resumeBtn, 8);
    sViewsWithIds.put(R.id.booksBtn, 9);
    sViewsWithIds.put(R.id.searchBtn, 10);
    sViewsWithIds.put(R.id.verseImgBtn, 11);
    sViewsWithIds.put(R.id.donateBtn, 12);
    sViewsWithIds.put(R.id.disableAdBtn, 13);
    sViewsWithIds.put(R.id.settingsBtn, 14);
  }
  private final ScrollView mboundView0;
  private long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Fifteen slots: the root at index 0 plus the fourteen entries of the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }

  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast index comes from the table; for example, greetingTxt2 is put at 1, so bindings[1]
    // is cast to TextView and passed as greetingTxt2.
    super(bindingComponent, root, 0, (ImageView) bindings[4], (Button) bindings[9], (TextView) bindings[6], (FrameLayout) bindings[3], (Button) bindings[7], (TextView) bindings[5], (Button) bindings[13], (Button) bindings[12], (TextView) bindings[1], (Button) bindings[8], (Button) bindings[10], (Button) bindings[2], (Button) bindings[14], (Button) bindings[11]);
    this.mboundView0 = (ScrollView) bindings[0];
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
