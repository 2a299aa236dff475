/*
 * Abstract base binding for the image_viewer_item layout, exposing a non-null photo image view and
 * share button as public final fields. A static inflate helper builds the concrete binding.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.cyvelio.bibliyafilipino.R;

public abstract class ImageViewerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView photoView;

  @NonNull
  public final Button shareBtn;

  protected ImageViewerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView photoView, Button shareBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.shareBtn = shareBtn;
  }

  @NonNull
  public static ImageViewerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through data binding with the default component; attachToRoot decides
    // whether the new view is added to root, as with LayoutInflater.
    return ViewDataBinding.<ImageViewerItemBinding>inflateInternal(inflater, R.layout.image_viewer_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
