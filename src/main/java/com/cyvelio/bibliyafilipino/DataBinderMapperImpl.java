/*
 * Maps Android layout resource ids and view tag strings to data-binding classes, so that inflating
 * a registered layout yields the matching binding object. A static table turns each R.layout id
 * into a small local number. getDataBinder switches on that number, checks the root view's tag
 * against the one string accepted for that layout, and constructs the binding class. getLayoutId
 * runs the reverse path from tag string to R.layout id, and convertBrIdToString turns a numeric
 * binding-variable id into its name; both read tables held in nested classes. collectDependencies
 * returns one further mapper from the base adapters library.
 */
package com.cyvelio.bibliyafilipino;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cyvelio.bibliyafilipino.databinding.ActivityAddNoteBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityBillingBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityBooksBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityChapterNumbersBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityChaptersBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityDonationBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityImageEditorBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityImageFromWebBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityImageViewerBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityMainBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivitySplashScreenBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityStyleBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityThankYouBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityVerseImagesBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityVerseSearchBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ActivityVideoListBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.BookmarksListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.BooksListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ChapterNumberListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FavoriteVersesListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentChaptersBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentFavoriteVersesBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentFavoritesBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentHighlightsBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentHomeBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentNotesBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentPrayerRequestsBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.FragmentSettingsBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ImageEditBottomSheetBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ImageItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.ImageViewerItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.NotesListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.PrayerRequestsListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.VerseBottomSheetBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.VerseImageItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.VerseListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.VerseSearchListItemBindingImpl;
import com.cyvelio.bibliyafilipino.databinding.VideoListItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled in static initializers, so all
 * instances share the same lookups. Each of the 38 layouts is listed in four places that must
 * agree: its local constant, its put into INTERNAL_LAYOUT_ID_LOOKUP, its switch case in
 * getDataBinder, and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout numbers run from 1 to 38. They only need to be distinct and above zero, because
   * zero is what SparseIntArray.get returns for an absent key, and getDataBinder treats zero as a
   * layout it does not handle.
   */
  private static final int LAYOUT_ACTIVITYADDNOTE = 1;

  private static final int LAYOUT_ACTIVITYBILLING = 2;

  private static final int LAYOUT_ACTIVITYBOOKS = 3;

  private static final int LAYOUT_ACTIVITYCHAPTERNUMBERS = 4;

  private static final int LAYOUT_ACTIVITYCHAPTERS = 5;

  private static final int LAYOUT_ACTIVITYDONATION = 6;

  private static final int LAYOUT_ACTIVITYIMAGEEDITOR = 7;

  private static final int LAYOUT_ACTIVITYIMAGEFROMWEB = 8;

  private static final int LAYOUT_ACTIVITYIMAGEVIEWER = 9;

  private static final int LAYOUT_ACTIVITYMAIN = 10;

  private static final int LAYOUT_ACTIVITYSPLASHSCREEN = 11;

  private static final int LAYOUT_ACTIVITYSTYLE = 12;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 13;

  private static final int LAYOUT_ACTIVITYVERSEIMAGES = 14;

  private static final int LAYOUT_ACTIVITYVERSESEARCH = 15;

  private static final int LAYOUT_ACTIVITYVIDEOLIST = 16;

  private static final int LAYOUT_BOOKMARKSLISTITEM = 17;

  private static final int LAYOUT_BOOKSLISTITEM = 18;

  private static final int LAYOUT_CHAPTERNUMBERLISTITEM = 19;

  private static final int LAYOUT_FAVORITEVERSESLISTITEM = 20;

  private static final int LAYOUT_FRAGMENTCHAPTERS = 21;

  /**
   * This constant and the next are declared out of numeric order, 23 before 22. Only the values
   * matter, because the switch and the lookup table refer to the names, so declaration order has
   * no effect.
   */
  private static final int LAYOUT_FRAGMENTFAVORITES = 23;

  private static final int LAYOUT_FRAGMENTFAVORITEVERSES = 22;

  private static final int LAYOUT_FRAGMENTHIGHLIGHTS = 24;

  private static final int LAYOUT_FRAGMENTHOME = 25;

  private static final int LAYOUT_FRAGMENTNOTES = 26;

  private static final int LAYOUT_FRAGMENTPRAYERREQUESTS = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_IMAGEEDITBOTTOMSHEET = 29;

  private static final int LAYOUT_IMAGEITEM = 30;

  private static final int LAYOUT_IMAGEVIEWERITEM = 31;

  private static final int LAYOUT_NOTESLISTITEM = 32;

  private static final int LAYOUT_PRAYERREQUESTSLISTITEM = 33;

  private static final int LAYOUT_VERSEBOTTOMSHEET = 34;

  private static final int LAYOUT_VERSEIMAGEITEM = 35;

  private static final int LAYOUT_VERSELISTITEM = 36;

  private static final int LAYOUT_VERSESEARCHLISTITEM = 37;

  private static final int LAYOUT_VIDEOLISTITEM = 38;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. It is sized at 38 to
   * hold the 38 puts below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(38);

  static {
    // Runs once when the class is loaded, before any getDataBinder call can read the table. Each
    // R.layout id is put exactly once, so the mapping from resource id to local number is
    // one-to-one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_note, LAYOUT_ACTIVITYADDNOTE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_books, LAYOUT_ACTIVITYBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapter_numbers, LAYOUT_ACTIVITYCHAPTERNUMBERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chapters, LAYOUT_ACTIVITYCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_donation, LAYOUT_ACTIVITYDONATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_editor, LAYOUT_ACTIVITYIMAGEEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_from_web, LAYOUT_ACTIVITYIMAGEFROMWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_viewer, LAYOUT_ACTIVITYIMAGEVIEWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_screen, LAYOUT_ACTIVITYSPLASHSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_style, LAYOUT_ACTIVITYSTYLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_images, LAYOUT_ACTIVITYVERSEIMAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_verse_search, LAYOUT_ACTIVITYVERSESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_list, LAYOUT_ACTIVITYVIDEOLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bookmarks_list_item, LAYOUT_BOOKMARKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.books_list_item, LAYOUT_BOOKSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chapter_number_list_item, LAYOUT_CHAPTERNUMBERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_verses_list_item, LAYOUT_FAVORITEVERSESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapters, LAYOUT_FRAGMENTCHAPTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorite_verses, LAYOUT_FRAGMENTFAVORITEVERSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, LAYOUT_FRAGMENTFAVORITES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_highlights, LAYOUT_FRAGMENTHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notes, LAYOUT_FRAGMENTNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_prayer_requests, LAYOUT_FRAGMENTPRAYERREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_edit_bottom_sheet, LAYOUT_IMAGEEDITBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_item, LAYOUT_IMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_viewer_item, LAYOUT_IMAGEVIEWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notes_list_item, LAYOUT_NOTESLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prayer_requests_list_item, LAYOUT_PRAYERREQUESTSLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_bottom_sheet, LAYOUT_VERSEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_image_item, LAYOUT_VERSEIMAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_list_item, LAYOUT_VERSELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verse_search_list_item, LAYOUT_VERSESEARCHLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_list_item, LAYOUT_VIDEOLISTITEM);
  }

  /**
   * Builds the binding for a single inflated root view. It translates layoutId to a local number,
   * requires a tag on the view, and constructs the binding class whose expected tag string
   * matches. It returns null when layoutId is not registered here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a layoutId missing from the table yields 0, skips the whole block and returns null.
    // R.layout.activity_main yields 10 and reaches the LAYOUT_ACTIVITYMAIN case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a registered layout, a root view without a tag is an error rather than an unknown
      // layout. The caller gets a RuntimeException instead of null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern. The tag must equal exactly one string, and any other
      // tag throws IllegalArgumentException naming the layout and the received tag. No case falls
      // through to the next one or to the final return.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDNOTE: {
          // The string literal is the receiver of equals, so a tag of any type can be compared. An
          // Integer or other non-String tag gives false and leads to the throw below.
          if ("layout/activity_add_note_0".equals(tag)) {
            // The component is passed unchanged to the binding constructor, together with the
            // tagged root view.
            return new ActivityAddNoteBindingImpl(component, view);
          }
          // The message includes the received tag, so the mismatch can be traced. For example, a
          // view tagged "layout/activity_main_0" that reaches this case throws here instead of
          // building any binding.
          throw new IllegalArgumentException("The tag for activity_add_note is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBILLING: {
          if ("layout/activity_billing_0".equals(tag)) {
            return new ActivityBillingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKS: {
          if ("layout/activity_books_0".equals(tag)) {
            return new ActivityBooksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERNUMBERS: {
          if ("layout/activity_chapter_numbers_0".equals(tag)) {
            return new ActivityChapterNumbersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapter_numbers is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAPTERS: {
          if ("layout/activity_chapters_0".equals(tag)) {
            return new ActivityChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chapters is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDONATION: {
          if ("layout/activity_donation_0".equals(tag)) {
            return new ActivityDonationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_donation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEEDITOR: {
          if ("layout/activity_image_editor_0".equals(tag)) {
            return new ActivityImageEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEFROMWEB: {
          if ("layout/activity_image_from_web_0".equals(tag)) {
            return new ActivityImageFromWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_from_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEWER: {
          if ("layout/activity_image_viewer_0".equals(tag)) {
            return new ActivityImageViewerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_viewer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHSCREEN: {
          if ("layout/activity_splash_screen_0".equals(tag)) {
            return new ActivitySplashScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_screen is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTYLE: {
          if ("layout/activity_style_0".equals(tag)) {
            return new ActivityStyleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_style is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTHANKYOU: {
          if ("layout/activity_thank_you_0".equals(tag)) {
            return new ActivityThankYouBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSEIMAGES: {
          if ("layout/activity_verse_images_0".equals(tag)) {
            return new ActivityVerseImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_images is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVERSESEARCH: {
          if ("layout/activity_verse_search_0".equals(tag)) {
            return new ActivityVerseSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_verse_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOLIST: {
          if ("layout/activity_video_list_0".equals(tag)) {
            return new ActivityVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKMARKSLISTITEM: {
          if ("layout/bookmarks_list_item_0".equals(tag)) {
            return new BookmarksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bookmarks_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_BOOKSLISTITEM: {
          if ("layout/books_list_item_0".equals(tag)) {
            return new BooksListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for books_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CHAPTERNUMBERLISTITEM: {
          if ("layout/chapter_number_list_item_0".equals(tag)) {
            return new ChapterNumberListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chapter_number_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FAVORITEVERSESLISTITEM: {
          if ("layout/favorite_verses_list_item_0".equals(tag)) {
            return new FavoriteVersesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for favorite_verses_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAPTERS: {
          if ("layout/fragment_chapters_0".equals(tag)) {
            return new FragmentChaptersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chapters is invalid. Received: " + tag);
        }
        // Switch cases are chosen by value, not by position, so this case handles local number 22
        // even though it comes after the case for the constant declared first.
        case  LAYOUT_FRAGMENTFAVORITEVERSES: {
          if ("layout/fragment_favorite_verses_0".equals(tag)) {
            return new FragmentFavoriteVersesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorite_verses is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAVORITES: {
          if ("layout/fragment_favorites_0".equals(tag)) {
            return new FragmentFavoritesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHIGHLIGHTS: {
          if ("layout/fragment_highlights_0".equals(tag)) {
            return new FragmentHighlightsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTES: {
          if ("layout/fragment_notes_0".equals(tag)) {
            return new FragmentNotesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRAYERREQUESTS: {
          if ("layout/fragment_prayer_requests_0".equals(tag)) {
            return new FragmentPrayerRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_prayer_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEEDITBOTTOMSHEET: {
          if ("layout/image_edit_bottom_sheet_0".equals(tag)) {
            return new ImageEditBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_edit_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEITEM: {
          if ("layout/image_item_0".equals(tag)) {
            return new ImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEVIEWERITEM: {
          if ("layout/image_viewer_item_0".equals(tag)) {
            return new ImageViewerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_viewer_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTESLISTITEM: {
          if ("layout/notes_list_item_0".equals(tag)) {
            return new NotesListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notes_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PRAYERREQUESTSLISTITEM: {
          if ("layout/prayer_requests_list_item_0".equals(tag)) {
            return new PrayerRequestsListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for prayer_requests_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEBOTTOMSHEET: {
          if ("layout/verse_bottom_sheet_0".equals(tag)) {
            return new VerseBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSEIMAGEITEM: {
          if ("layout/verse_image_item_0".equals(tag)) {
            return new VerseImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSELISTITEM: {
          if ("layout/verse_list_item_0".equals(tag)) {
            return new VerseListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VERSESEARCHLISTITEM: {
          if ("layout/verse_search_list_item_0".equals(tag)) {
            return new VerseSearchListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for verse_search_list_item is invalid. Received: " + tag);
        }
        // This is the last of the 38 cases. Every value the table can produce has a case, so a
        // registered layout always either returns a binding or throws.
        case  LAYOUT_VIDEOLISTITEM: {
          if ("layout/video_list_item_0".equals(tag)) {
            return new VideoListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_list_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, signalling that this mapper
    // has no binding for that layout.
    return null;
  }

  /**
   * Handles a layout inflated into several root views. A null or empty array returns null at once.
   * Otherwise only the first view's tag is inspected: a registered layout whose first view has no
   * tag throws, and every other path returns null, because no layout here has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method. An unknown id gives 0 and goes straight to the final
    // return of null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Indexing views[0] relies on the length check above. A null first element would still throw
      // NullPointerException when getTag is called.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the binding lookup: turns a root tag string into its R.layout id using
   * InnerLayoutIdLookup, returning 0 for a null or unrecognised tag. Example:
   * "layout/activity_main_0" gives R.layout.activity_main, while any string not stored exactly as
   * a key gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns early for null. Because no null key is stored, HashMap.get(null) would also return
    // null here, so the result would be 0 either way.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so the tag table is
    // built only when this method is first called. tmpVal is an Integer so that absence can be
    // checked before unboxing; unboxing a null directly would throw NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up the name of a binding variable by its numeric id. SparseArray.get returns null for
   * ids not in the table: 7 gives "viewmodel", while 8 or -1 gives null, which is passed straight
   * back. The first call also triggers InnerBrLookup's static initializer.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one mapper from the data-binding base adapters
   * library, so lookups can also reach that library's mapper. The initial capacity of 1 matches
   * the single element added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps ids 0 to 7 to names, with "_all" at 0 and the rest in alphabetical order. As a nested
   * class, the table is built only when convertBrIdToString first reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      // The eight puts fill ids 0 through 7 with no gaps, matching the initial capacity of 8
      // above.
      sKeys.put(0, "_all");
      sKeys.put(1, "bookmarks");
      sKeys.put(2, "notes");
      sKeys.put(3, "prayerRequests");
      sKeys.put(4, "verse");
      sKeys.put(5, "verses");
      sKeys.put(6, "video");
      sKeys.put(7, "viewmodel");
    }
  }

  /**
   * Keys are the same tag strings that getDataBinder compares against, and values are the R.layout
   * ids used as keys of INTERNAL_LAYOUT_ID_LOOKUP. A tag here and the string in the matching
   * switch case must stay identical, or getLayoutId and getDataBinder disagree about that layout.
   * HashMap rounds the initial capacity of 38 up to 64 buckets, whose resize threshold of 48
   * exceeds the 38 entries, so filling the map never rehashes.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(38);

    static {
      // Each tag string is put once, so every key maps to a single layout. A repeated key would
      // keep only the value from its last put.
      sKeys.put("layout/activity_add_note_0", R.layout.activity_add_note);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_books_0", R.layout.activity_books);
      sKeys.put("layout/activity_chapter_numbers_0", R.layout.activity_chapter_numbers);
      sKeys.put("layout/activity_chapters_0", R.layout.activity_chapters);
      sKeys.put("layout/activity_donation_0", R.layout.activity_donation);
      sKeys.put("layout/activity_image_editor_0", R.layout.activity_image_editor);
      sKeys.put("layout/activity_image_from_web_0", R.layout.activity_image_from_web);
      sKeys.put("layout/activity_image_viewer_0", R.layout.activity_image_viewer);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_splash_screen_0", R.layout.activity_splash_screen);
      sKeys.put("layout/activity_style_0", R.layout.activity_style);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_verse_images_0", R.layout.activity_verse_images);
      sKeys.put("layout/activity_verse_search_0", R.layout.activity_verse_search);
      sKeys.put("layout/activity_video_list_0", R.layout.activity_video_list);
      sKeys.put("layout/bookmarks_list_item_0", R.layout.bookmarks_list_item);
      sKeys.put("layout/books_list_item_0", R.layout.books_list_item);
      sKeys.put("layout/chapter_number_list_item_0", R.layout.chapter_number_list_item);
      sKeys.put("layout/favorite_verses_list_item_0", R.layout.favorite_verses_list_item);
      sKeys.put("layout/fragment_chapters_0", R.layout.fragment_chapters);
      sKeys.put("layout/fragment_favorite_verses_0", R.layout.fragment_favorite_verses);
      sKeys.put("layout/fragment_favorites_0", R.layout.fragment_favorites);
      sKeys.put("layout/fragment_highlights_0", R.layout.fragment_highlights);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_notes_0", R.layout.fragment_notes);
      sKeys.put("layout/fragment_prayer_requests_0", R.layout.fragment_prayer_requests);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/image_edit_bottom_sheet_0", R.layout.image_edit_bottom_sheet);
      sKeys.put("layout/image_item_0", R.layout.image_item);
      sKeys.put("layout/image_viewer_item_0", R.layout.image_viewer_item);
      sKeys.put("layout/notes_list_item_0", R.layout.notes_list_item);
      sKeys.put("layout/prayer_requests_list_item_0", R.layout.prayer_requests_list_item);
      sKeys.put("layout/verse_bottom_sheet_0", R.layout.verse_bottom_sheet);
      sKeys.put("layout/verse_image_item_0", R.layout.verse_image_item);
      sKeys.put("layout/verse_list_item_0", R.layout.verse_list_item);
      sKeys.put("layout/verse_search_list_item_0", R.layout.verse_search_list_item);
      // This is the last entry. The map now holds 38 keys, one for each layout registered in
      // INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/video_list_item_0", R.layout.video_list_item);
    }
  }
}
