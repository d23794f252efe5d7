/*
 * Wraps an inflated feed_card_quiz layout in typed references to its five child views. Both
 * inflate overloads inflate without attaching and then hand the root to bind. bind looks the
 * children up in a fixed order and either builds the binding or throws, naming the first missing
 * ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.QuizOptionView;

/**
 * Holds the views of feed_card_quiz; bind fails unless every one is found, so no field is ever
 * null.
 */
public final class FeedCardQuizBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView line2;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final QuizOptionView options;

  @NonNull
  public final View sponsor;

  @NonNull
  public final TextView title;

  private FeedCardQuizBinding(@NonNull View rootView, @NonNull TextView line2,
      @NonNull ImageView logo, @NonNull QuizOptionView options, @NonNull View sponsor,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.line2 = line2;
    this.logo = logo;
    this.options = options;
    this.sponsor = sponsor;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedCardQuizBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedCardQuizBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than parent, and
    // bind needs that root; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.feed_card_quiz, parent, false);
    // When attachToParent is true, parent must not be null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedCardQuizBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id holding the first
    // missing view's ID in this order.
    missingId: {
      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = rootView.findViewById(id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.options;
      QuizOptionView options = rootView.findViewById(id);
      if (options == null) {
        break missingId;
      }

      id = R.id.sponsor;
      View sponsor = rootView.findViewById(id);
      if (sponsor == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view of the expected type.
      return new FeedCardQuizBinding(rootView, line2, logo, options, sponsor, title);
    }
    // getResourceName turns the numeric id left by the break into its full resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
