/*
 * Binds content_about_us, a RelativeLayout holding a Google Mobile Ads AdView and a WebView, so
 * screens can reach both through fields instead of lookups. Both inflate paths finish in bind,
 * which requires both children before it builds the unchangeable holder.
 */
package jalvivo.hadithcollectionenglish.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;

import jalvivo.hadithcollectionenglish.R;

public final class ContentAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final WebView webview;

  private ContentAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull AdView adView,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.adView = adView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand only when asked. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static ContentAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * adView is checked before webview, so a layout missing both reports adView. The message comes
   * from getResourceName applied to the ID kept in id.
   */
  @NonNull
  public static ContentAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.adView;
      AdView adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ContentAboutUsBinding((RelativeLayout) rootView, adView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
