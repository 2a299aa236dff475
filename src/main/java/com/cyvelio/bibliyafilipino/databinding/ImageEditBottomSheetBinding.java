/*
 * Abstract base binding for a layout with no named views; the constructor only forwards its
 * arguments to ViewDataBinding.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ImageEditBottomSheetBinding extends ViewDataBinding {
  protected ImageEditBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
