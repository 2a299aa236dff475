/*
 * Abstract binding base for the chapters layout. It holds non-null references to a language
 * button, next and previous buttons, a RecyclerView and a title text view, all assigned once by
 * the constructor.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityChaptersBinding extends ViewDataBinding {
  @NonNull
  public final Button langBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button prevBtn;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTxt;

  /**
   * The argument order matches the field order, which the subclass fills from binding slots 1 to
   * 5.
   */
  protected ActivityChaptersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button langBtn, Button nextBtn, Button prevBtn, RecyclerView recyclerView, TextView titleTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.langBtn = langBtn;
    this.nextBtn = nextBtn;
    this.prevBtn = prevBtn;
    this.recyclerView = recyclerView;
    this.titleTxt = titleTxt;
  }
}
