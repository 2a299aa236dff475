/*
 * Abstract base binding for the home screen layout, holding fourteen non-null view references: one
 * image, nine buttons, three text views and a frame container. The subclass casts entries of its
 * mapped view array and passes them to the constructor, which only assigns them to public final
 * fields. Callers therefore reach each view directly instead of looking it up by id.
 */
package com.cyvelio.bibliyafilipino.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final Button booksBtn;

  @NonNull
  public final TextView dailyVerseChapterTxt;

  @NonNull
  public final FrameLayout dailyVerseContainer;

  @NonNull
  public final Button dailyVerseShareBtn;

  @NonNull
  public final TextView dailyVerseTxt;

  @NonNull
  public final Button disableAdBtn;

  @NonNull
  public final Button donateBtn;

  @NonNull
  public final TextView greetingTxt2;

  @NonNull
  public final Button resumeBtn;

  @NonNull
  public final Button searchBtn;

  @NonNull
  public final Button searchTopBtn;

  @NonNull
  public final Button settingsBtn;

  @NonNull
  public final Button verseImgBtn;

  /**
   * Parameter order must match the argument order in the subclass's super call; several parameters
   * share the Button type, so swapping two would compile yet bind the wrong views.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerImage, Button booksBtn, TextView dailyVerseChapterTxt, FrameLayout dailyVerseContainer, Button dailyVerseShareBtn, TextView dailyVerseTxt, Button disableAdBtn, Button donateBtn, TextView greetingTxt2, Button resumeBtn, Button searchBtn, Button searchTopBtn, Button settingsBtn, Button verseImgBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.booksBtn = booksBtn;
    this.dailyVerseChapterTxt = dailyVerseChapterTxt;
    this.dailyVerseContainer = dailyVerseContainer;
    this.dailyVerseShareBtn = dailyVerseShareBtn;
    this.dailyVerseTxt = dailyVerseTxt;
    this.disableAdBtn = disableAdBtn;
    this.donateBtn = donateBtn;
    this.greetingTxt2 = greetingTxt2;
    this.resumeBtn = resumeBtn;
    this.searchBtn = searchBtn;
    this.searchTopBtn = searchTopBtn;
    this.settingsBtn = settingsBtn;
    this.verseImgBtn = verseImgBtn;
  }
}
