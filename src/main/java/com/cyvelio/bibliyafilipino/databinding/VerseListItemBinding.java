/*
 * Abstract base binding for the verse_list_item layout, exposing non-null text views for the verse
 * number and verse text, plus a static inflate helper.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvelio.bibliyafilipino.R;

public abstract class VerseListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView verseNumTxt;

  @NonNull
  public final TextView verseTxt;

  /**
   * Argument order is verseNumTxt then verseTxt; both are TextViews, so a swapped call would
   * compile yet bind the wrong views.
   */
  protected VerseListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView verseNumTxt, TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verseNumTxt = verseNumTxt;
    this.verseTxt = verseTxt;
  }

  @NonNull
  public static VerseListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Builds the binding from the verse_list_item layout with the default component.
    return ViewDataBinding.<VerseListItemBinding>inflateInternal(inflater, R.layout.verse_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
