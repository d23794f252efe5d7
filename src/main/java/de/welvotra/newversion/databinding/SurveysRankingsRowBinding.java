/*
 * Holds the seven child views of one surveys_rankings_row item: two RoundedImageView avatars, an
 * icon, a title and three answer TextViews, under a ConstraintLayout root. A row is built by
 * inflate, or wrapped by bind when the tree already exists. bind fetches the children in field
 * order and aborts at the first one it cannot find. The binding keeps them in final public fields
 * so a list holder can fill the row without further lookups.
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

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class SurveysRankingsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView avatar;

  @NonNull
  public final RoundedImageView avatar2;

  @NonNull
  public final TextView firstAnswer;

  @NonNull
  public final TextView freeAnswer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView secondAnswer;

  @NonNull
  public final TextView title;

  /**
   * Private; only bind creates instances, and only after each of the seven views was found.
   */
  private SurveysRankingsRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView avatar, @NonNull RoundedImageView avatar2,
      @NonNull TextView firstAnswer, @NonNull TextView freeAnswer, @NonNull ImageView icon,
      @NonNull TextView secondAnswer, @NonNull TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatar2 = avatar2;
    this.firstAnswer = firstAnswer;
    this.freeAnswer = freeAnswer;
    this.icon = icon;
    this.secondAnswer = secondAnswer;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveysRankingsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveysRankingsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is created with parent-derived LayoutParams but is left detached unless
    // attachToParent asks for addView. That call needs a non-null parent.
    View root = inflater.inflate(R.layout.surveys_rankings_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveysRankingsRowBinding bind(@NonNull View rootView) {
    int id;
    // id follows each lookup in turn. If avatar2 is absent, for instance, id still holds the
    // avatar2 id when the block is left.
    missingId: {
      id = R.id.avatar;
      RoundedImageView avatar = rootView.findViewById(R.id.avatar);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.avatar2;
      RoundedImageView avatar2 = rootView.findViewById(R.id.avatar2);
      if (avatar2 == null) {
        break missingId;
      }

      id = R.id.firstAnswer;
      TextView firstAnswer = rootView.findViewById(R.id.firstAnswer);
      if (firstAnswer == null) {
        break missingId;
      }

      id = R.id.freeAnswer;
      TextView freeAnswer = rootView.findViewById(R.id.freeAnswer);
      if (freeAnswer == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.secondAnswer;
      TextView secondAnswer = rootView.findViewById(R.id.secondAnswer);
      if (secondAnswer == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // Reached with all seven views present. The root must be a ConstraintLayout, or the cast
      // throws.
      return new SurveysRankingsRowBinding((ConstraintLayout) rootView, avatar, avatar2, firstAnswer,
          freeAnswer, icon, secondAnswer, title);
    }
    // The missing id is turned into its resource name so the error points at the right view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
