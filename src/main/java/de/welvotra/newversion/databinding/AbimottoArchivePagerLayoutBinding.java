/*
 * Binds the abimotto_archive_pager_layout tree, a LinearLayout root with a title TextView, a
 * ViewPager2, a request Button and a Toolbar. bind looks the four views up in order (title, pager,
 * button, toolbar) and builds the binding only if all are present; otherwise it throws, naming the
 * first missing one. The inflate overloads only create the tree and then delegate to bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import de.welvotra.newversion.R;

public final class AbimottoArchivePagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView abimottoTitle;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final Button requestButton;

  @NonNull
  public final Toolbar toolbar;

  private AbimottoArchivePagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView abimottoTitle, @NonNull ViewPager2 pager, @NonNull Button requestButton,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.abimottoTitle = abimottoTitle;
    this.pager = pager;
    this.requestButton = requestButton;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AbimottoArchivePagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AbimottoArchivePagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.abimotto_archive_pager_layout, parent, false);
    if (attachToParent) {
      // Attached only after inflation, and only when requested; a null parent with attachToParent
      // true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AbimottoArchivePagerLayoutBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each step sets id before its lookup; if title and pager exist but requestButton does not,
    // the break leaves id at requestButton and that name is reported.
    missingId: {
      id = de.abihome.abihome.R.id.abimottoTitle;
      TextView abimottoTitle = rootView.findViewById(id);
      if (abimottoTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.pager;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.requestButton;
      Button requestButton = rootView.findViewById(id);
      if (requestButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new AbimottoArchivePagerLayoutBinding((LinearLayout) rootView, abimottoTitle, pager,
          requestButton, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
