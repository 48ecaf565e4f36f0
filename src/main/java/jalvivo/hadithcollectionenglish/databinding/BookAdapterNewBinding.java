/*
 * Gives typed access to the book_adapter_new layout: four TextViews and four ImageViews, all under
 * a RelativeLayout root. inflate creates the view tree and delegates to bind. bind resolves each
 * of the eight children by ID and fails with a NullPointerException naming the first one it cannot
 * find. The resulting object only holds references and does not change after construction.
 */
package jalvivo.hadithcollectionenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import jalvivo.hadithcollectionenglish.R;

public final class BookAdapterNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView banglaMeaning;

  @NonNull
  public final TextView bookInfo;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookNameArabic;

  @NonNull
  public final ImageView bookmark;

  @NonNull
  public final ImageView exist;

  @NonNull
  public final ImageView lock;

  @NonNull
  public final ImageView surahNumber;

  /**
   * Reached only from bind, after every view is confirmed non-null; it stores the references
   * without checking them.
   */
  private BookAdapterNewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView banglaMeaning, @NonNull TextView bookInfo, @NonNull TextView bookName,
      @NonNull TextView bookNameArabic, @NonNull ImageView bookmark, @NonNull ImageView exist,
      @NonNull ImageView lock, @NonNull ImageView surahNumber) {
    this.rootView = rootView;
    this.banglaMeaning = banglaMeaning;
    this.bookInfo = bookInfo;
    this.bookName = bookName;
    this.bookNameArabic = bookNameArabic;
    this.bookmark = bookmark;
    this.exist = exist;
    this.lock = lock;
    this.surahNumber = surahNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAdapterNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since true makes addView dereference it.
   * Inflating with false and adding afterwards means the root gets parent-derived layout params
   * whether or not it is attached.
   */
  @NonNull
  public static BookAdapterNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.book_adapter_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves bangla_meaning, book_info, book_name, book_name_arabic, bookmark, exist, lock and
   * surah_number in that order, each with findViewById on rootView and its descendants. id is set
   * before each lookup, so a break out of missingId leaves the failing ID behind.
   */
  @NonNull
  public static BookAdapterNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.bangla_meaning;
      TextView banglaMeaning = rootView.findViewById(id);
      if (banglaMeaning == null) {
        break missingId;
      }

      id = R.id.book_info;
      TextView bookInfo = rootView.findViewById(id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.book_name_arabic;
      TextView bookNameArabic = rootView.findViewById(id);
      if (bookNameArabic == null) {
        break missingId;
      }

      id = R.id.bookmark;
      ImageView bookmark = rootView.findViewById(id);
      if (bookmark == null) {
        break missingId;
      }

      id = R.id.exist;
      ImageView exist = rootView.findViewById(id);
      if (exist == null) {
        break missingId;
      }

      id = R.id.lock;
      ImageView lock = rootView.findViewById(id);
      if (lock == null) {
        break missingId;
      }

      id = R.id.surah_number;
      ImageView surahNumber = rootView.findViewById(id);
      if (surahNumber == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires the layout's root to be that class. Otherwise this line
      // throws ClassCastException instead of the missing-view error.
      return new BookAdapterNewBinding((RelativeLayout) rootView, banglaMeaning, bookInfo,
          bookName, bookNameArabic, bookmark, exist, lock, surahNumber);
    }
    // If both lock and surah_number were absent, only lock is reported, because the break happens
    // before surah_number is tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
