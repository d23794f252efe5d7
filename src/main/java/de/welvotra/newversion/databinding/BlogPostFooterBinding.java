/*
 * Binds the blog_post_footer layout, a ConstraintLayout root with a date text view and an icon
 * image view. inflate creates the view, and bind finds both children in that order and throws if
 * either is missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * Both child fields are always set, because the constructor is reached only after both lookups
 * succeed.
 */
public final class BlogPostFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  private BlogPostFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView date,
      @NonNull ImageView icon) {
    this.rootView = rootView;
    this.date = date;
    this.icon = icon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogPostFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogPostFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only provides layout params; attaching happens below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_post_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up date before icon; if both are missing, the exception names date because the search
   * stops at the first failure.
   */
  @NonNull
  public static BlogPostFooterBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the failure path knows which view was absent.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.date;
      TextView date = rootView.findViewById(de.abihome.abihome.R.id.date);
      if (date == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new BlogPostFooterBinding((ConstraintLayout) rootView, date, icon);
    }
    // getResourceName turns the recorded ID into its entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
