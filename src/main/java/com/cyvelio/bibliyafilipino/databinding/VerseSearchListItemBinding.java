/*
 * Data-binding holder for the verse_search_list_item row layout, giving callers its two text views
 * as final fields. inflate builds the concrete binding through ViewDataBinding's internal inflater
 * with the default binding component. The search adapter then sets the text of chapterTxt and
 * verseTxt directly.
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

public abstract class VerseSearchListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterTxt;

  @NonNull
  public final TextView verseTxt;

  protected VerseSearchListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterTxt, TextView verseTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterTxt = chapterTxt;
    this.verseTxt = verseTxt;
  }

  @NonNull
  public static VerseSearchListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // attachToRoot is passed through unchanged, so with false the row takes its layout params from
    // root but is not added to it.
    return ViewDataBinding.<VerseSearchListItemBinding>inflateInternal(inflater, R.layout.verse_search_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
