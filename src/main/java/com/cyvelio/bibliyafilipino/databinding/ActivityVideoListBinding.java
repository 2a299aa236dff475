/*
 * Base type that adds no views or variables to ViewDataBinding; a subclass supplies the root
 * through the protected constructor.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityVideoListBinding extends ViewDataBinding {
  protected ActivityVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
