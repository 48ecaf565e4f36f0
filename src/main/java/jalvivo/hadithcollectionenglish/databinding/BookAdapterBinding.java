/*
 * Binds the book_adapter layout by resolving its three required children, an ImageView and two
 * TextViews, under a RelativeLayout root. Either inflate overload ends in bind, which checks each
 * child and hands them to the private constructor. getRoot returns the root that was passed to
 * bind.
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

public final class BookAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView thumbText;

  @NonNull
  public final TextView title;

  private BookAdapterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView thumb,
      @NonNull TextView thumbText, @NonNull TextView title) {
    this.rootView = rootView;
    this.thumb = thumb;
    this.thumbText = thumbText;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the parent only supplies layout params. The attach, if
    // requested, is the addView below, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.book_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up thumb, thumb_text and title in that order. On the first null, the break keeps that ID
   * in id for the error message. For example, a missing thumb_text gives a message ending in
   * :id/thumb_text, and title is never looked up.
   */
  @NonNull
  public static BookAdapterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.thumb;
      ImageView thumb = rootView.findViewById(id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_text;
      TextView thumbText = rootView.findViewById(id);
      if (thumbText == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new BookAdapterBinding((RelativeLayout) rootView, thumb, thumbText, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
