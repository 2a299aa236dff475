/*
 * Exposes a book row's two text views as non-null fields and adds an inflate helper that builds
 * the binding from R.layout.books_list_item. The helper passes the default DataBindingComponent,
 * so callers need not supply one.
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

public abstract class BooksListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookNameTxt;

  @NonNull
  public final TextView bookNameEnTxt;

  protected BooksListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookNameTxt, TextView bookNameEnTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookNameTxt = bookNameTxt;
    this.bookNameEnTxt = bookNameEnTxt;
  }

  @NonNull
  public static BooksListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, which may be
    // null, only informs the layout parameters.
    return ViewDataBinding.<BooksListItemBinding>inflateInternal(inflater, R.layout.books_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
