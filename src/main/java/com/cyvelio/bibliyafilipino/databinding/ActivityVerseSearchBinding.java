/*
 * Gives the verse search screen typed, non-null references to its message text, result list,
 * search button and search input field. A subclass sets them once through the protected
 * constructor from the views it mapped.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityVerseSearchBinding extends ViewDataBinding {
  @NonNull
  public final TextView messageTxt;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final EditText searchEdit;

  /**
   * The argument order must match the subclass's casts, which pass bindings[1] through bindings[4]
   * in this order.
   */
  protected ActivityVerseSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView messageTxt, RecyclerView recyclerView, Button searchBtn, EditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.messageTxt = messageTxt;
    this.recyclerView = recyclerView;
    this.searchBtn = searchBtn;
    this.searchEdit = searchEdit;
  }
}
