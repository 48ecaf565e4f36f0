/*
 * Holds the views of content_category_post: an AdView, a book name label, a LinearLayout, a
 * ProgressBar and its text, and a RecyclerView, all under a RelativeLayout root. Callers get an
 * instance from inflate or bind. bind resolves the six children in order and throws a
 * NullPointerException naming the first one missing. The fields are final references set once by
 * the private constructor.
 */
package jalvivo.hadithcollectionenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import jalvivo.hadithcollectionenglish.R;

public final class ContentCategoryPostBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout downloadBar;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView progressText;

  /**
   * The binding only holds this RecyclerView and does not set an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerView;

  private ContentCategoryPostBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull TextView bookName, @NonNull LinearLayout downloadBar, @NonNull ProgressBar progress,
      @NonNull TextView progressText, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.bookName = bookName;
    this.downloadBar = downloadBar;
    this.progress = progress;
    this.progressText = progressText;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCategoryPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params for the inflated root even when the root is not attached.
   * attachToParent true requires parent to be non-null for addView.
   */
  @NonNull
  public static ContentCategoryPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_category_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up adView, book_name, download_bar, progress, progress_text and recycler_view in order,
   * and id tracks the ID being looked up. For example, a missing progress leaves id at
   * R.id.progress, the message ends in :id/progress, and progress_text and recycler_view are never
   * tried.
   */
  @NonNull
  public static ContentCategoryPostBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.book_name;
      TextView bookName = rootView.findViewById(id);
      if (bookName == null) {
        break missingId;
      }

      id = R.id.download_bar;
      LinearLayout downloadBar = rootView.findViewById(id);
      if (downloadBar == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      TextView progressText = rootView.findViewById(id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast needs the root to be a
      // RelativeLayout.
      return new ContentCategoryPostBinding((RelativeLayout) rootView, adView, bookName,
          downloadBar, progress, progressText, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
