/*
 * Holds typed references to the views of the app_bar_main layout, so callers can reach the
 * toolbar, title, search field and the floating action buttons and menus without their own
 * lookups. Each inflate overload ends in bind. bind finds every required child by ID under the
 * given root and passes them to the private constructor. The object never changes after it is
 * built, and getRoot returns the CoordinatorLayout that bind was given.
 */
package jalvivo.hadithcollectionenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.material.appbar.AppBarLayout;

import jalvivo.hadithcollectionenglish.R;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; it is typed as CoordinatorLayout
   * because bind casts the given root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final TextView appTitle;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final FloatingActionButton exitFullScreen;

  /**
   * fabMenu and speechMenu come from the clans fab library, and every FloatingActionButton field
   * here is that library's class, not the Material one.
   */
  @NonNull
  public final FloatingActionMenu fabMenu;

  @NonNull
  public final FloatingActionButton fullScreen;

  @NonNull
  public final FloatingActionButton horizontal;

  @NonNull
  public final FloatingActionButton lastReadMark;

  @NonNull
  public final FloatingActionButton lastReadOpen;

  @NonNull
  public final FloatingActionButton nightModeOff;

  @NonNull
  public final FloatingActionButton nightModeOn;

  @NonNull
  public final EditText search;

  @NonNull
  public final CardView searchBar;

  @NonNull
  public final FloatingActionButton shareFab;

  @NonNull
  public final FloatingActionButton speechFabSoundOff;

  @NonNull
  public final FloatingActionButton speechFabSoundOn;

  @NonNull
  public final FloatingActionMenu speechMenu;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FloatingActionButton vertical;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found; the constructor does no checks and only stores the references.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull TextView appTitle,
      @NonNull AppBarLayout appbarLayout, @NonNull FloatingActionButton exitFullScreen,
      @NonNull FloatingActionMenu fabMenu, @NonNull FloatingActionButton fullScreen,
      @NonNull FloatingActionButton horizontal, @NonNull FloatingActionButton lastReadMark,
      @NonNull FloatingActionButton lastReadOpen, @NonNull FloatingActionButton nightModeOff,
      @NonNull FloatingActionButton nightModeOn, @NonNull EditText search,
      @NonNull CardView searchBar, @NonNull FloatingActionButton shareFab,
      @NonNull FloatingActionButton speechFabSoundOff,
      @NonNull FloatingActionButton speechFabSoundOn,
      @NonNull FloatingActionMenu speechMenu, @NonNull Toolbar toolbar,
      @NonNull FloatingActionButton vertical) {
    this.rootView = rootView;
    this.appTitle = appTitle;
    this.appbarLayout = appbarLayout;
    this.exitFullScreen = exitFullScreen;
    this.fabMenu = fabMenu;
    this.fullScreen = fullScreen;
    this.horizontal = horizontal;
    this.lastReadMark = lastReadMark;
    this.lastReadOpen = lastReadOpen;
    this.nightModeOff = nightModeOff;
    this.nightModeOn = nightModeOn;
    this.search = search;
    this.searchBar = searchBar;
    this.shareFab = shareFab;
    this.speechFabSoundOff = speechFabSoundOff;
    this.speechFabSoundOn = speechFabSoundOn;
    this.speechMenu = speechMenu;
    this.toolbar = toolbar;
    this.vertical = vertical;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout attributes
   * produce no LayoutParams until it is added to a container.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot always false, so a non-null parent supplies only layout params;
   * attaching is done afterwards by an explicit addView when attachToParent is true. Passing true
   * with a null parent fails at parent.addView with a NullPointerException.
   */
  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required child under rootView and its descendants, in field order. id is reassigned
   * before every lookup, so when one returns null the labeled break leaves the block with the
   * failing ID still in id. The binding is built only when all 18 children are found.
   */
  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and falls through to the error path
    // below; the block itself can only end in that return.
    missingId: {
      id = R.id.app_title;
      TextView appTitle = rootView.findViewById(id);
      if (appTitle == null) {
        break missingId;
      }

      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = rootView.findViewById(id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.exit_full_screen;
      FloatingActionButton exitFullScreen = rootView.findViewById(id);
      if (exitFullScreen == null) {
        break missingId;
      }

      id = R.id.fab_menu;
      FloatingActionMenu fabMenu = rootView.findViewById(id);
      if (fabMenu == null) {
        break missingId;
      }

      id = R.id.full_screen;
      FloatingActionButton fullScreen = rootView.findViewById(id);
      if (fullScreen == null) {
        break missingId;
      }

      id = R.id.horizontal;
      FloatingActionButton horizontal = rootView.findViewById(id);
      if (horizontal == null) {
        break missingId;
      }

      id = R.id.last_read_mark;
      FloatingActionButton lastReadMark = rootView.findViewById(id);
      if (lastReadMark == null) {
        break missingId;
      }

      id = R.id.last_read_open;
      FloatingActionButton lastReadOpen = rootView.findViewById(id);
      if (lastReadOpen == null) {
        break missingId;
      }

      id = R.id.night_mode_off;
      FloatingActionButton nightModeOff = rootView.findViewById(id);
      if (nightModeOff == null) {
        break missingId;
      }

      id = R.id.night_mode_on;
      FloatingActionButton nightModeOn = rootView.findViewById(id);
      if (nightModeOn == null) {
        break missingId;
      }

      id = R.id.search;
      EditText search = rootView.findViewById(id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_bar;
      CardView searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.share_fab;
      FloatingActionButton shareFab = rootView.findViewById(id);
      if (shareFab == null) {
        break missingId;
      }

      id = R.id.speech_fab_sound_off;
      FloatingActionButton speechFabSoundOff = rootView.findViewById(id);
      if (speechFabSoundOff == null) {
        break missingId;
      }

      id = R.id.speech_fab_sound_on;
      FloatingActionButton speechFabSoundOn = rootView.findViewById(id);
      if (speechFabSoundOn == null) {
        break missingId;
      }

      id = R.id.speech_menu;
      FloatingActionMenu speechMenu = rootView.findViewById(id);
      if (speechMenu == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vertical;
      FloatingActionButton vertical = rootView.findViewById(id);
      if (vertical == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root class throws
      // ClassCastException here, after every child was found.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appTitle, appbarLayout,
          exitFullScreen, fabMenu, fullScreen, horizontal, lastReadMark, lastReadOpen,
          nightModeOff, nightModeOn, search, searchBar, shareFab, speechFabSoundOff,
          speechFabSoundOn, speechMenu, toolbar, vertical);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry. For
    // example, if search_bar were absent while earlier IDs were present, id would still hold
    // R.id.search_bar and the message would end in :id/search_bar.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing ID in field order is reported, because no later ID is looked up after
    // a break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
