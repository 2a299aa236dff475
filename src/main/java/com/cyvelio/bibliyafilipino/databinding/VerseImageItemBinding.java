/*
 * Abstract base binding for the verse_image_item layout, exposing a non-null share button and web
 * image view as public final fields. A static inflate helper builds the concrete binding.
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

public abstract class VerseImageItemBinding extends ViewDataBinding {
  @NonNull
  public final Button shareBtn;

  @NonNull
  public final ImageView webImgView;

  protected VerseImageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, Button shareBtn, ImageView webImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareBtn = shareBtn;
    this.webImgView = webImgView;
  }

  @NonNull
  public static VerseImageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout through data binding with the default component and returns it typed as
    // this class; attachToRoot behaves as with LayoutInflater.
    return ViewDataBinding.<VerseImageItemBinding>inflateInternal(inflater, R.layout.verse_image_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
