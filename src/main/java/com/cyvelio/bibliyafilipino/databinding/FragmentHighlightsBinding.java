/*
 * Abstract base binding for a layout with no named views; its constructor just hands its arguments
 * to ViewDataBinding.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHighlightsBinding extends ViewDataBinding {
  protected FragmentHighlightsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
