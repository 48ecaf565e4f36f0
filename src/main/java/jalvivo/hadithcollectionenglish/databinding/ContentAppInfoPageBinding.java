/*
 * Wraps the content_app_info_page layout, whose root ConstraintLayout is the only view exposed, so
 * callers use getRoot and reach any children themselves.
 */
package jalvivo.hadithcollectionenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import jalvivo.hadithcollectionenglish.R;

public final class ContentAppInfoPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ContentAppInfoPageBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAppInfoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAppInfoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_app_info_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There are no child IDs to check, so bind only rejects a null root with a NullPointerException
   * whose message is rootView, then casts. A root that is not a ConstraintLayout throws
   * ClassCastException.
   */
  @NonNull
  public static ContentAppInfoPageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ContentAppInfoPageBinding((ConstraintLayout) rootView);
  }
}
