/*
 * Binds the after_graduation_mini_item layout. inflate creates the view and bind finds four
 * children under a CardView root, failing on the first one that is absent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * The four child fields are non-null once built, because bind constructs an instance only after
 * every lookup returns a view.
 */
public final class AfterGraduationMiniItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView name;

  private AfterGraduationMiniItemBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView label,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.label = label;
    this.name = name;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AfterGraduationMiniItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AfterGraduationMiniItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent only supplying layout params. attachToParent then decides
    // whether the view is added, which needs a non-null parent.
    View root = inflater.inflate(R.layout.after_graduation_mini_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order is description, image, label, name. If both image and name are missing, the error
   * names image, because the search stops at the first failure.
   */
  @NonNull
  public static AfterGraduationMiniItemBinding bind(@NonNull View rootView) {
    // Records the ID being searched, so the error names the view that was actually absent.
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.description;
      TextView description = rootView.findViewById(de.abihome.abihome.R.id.description);
      if (description == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.image;
      ImageView image = rootView.findViewById(de.abihome.abihome.R.id.image);
      if (image == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(de.abihome.abihome.R.id.label);
      if (label == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(de.abihome.abihome.R.id.name);
      if (name == null) {
        break missingId;
      }

      // Casting the root to CardView fails with ClassCastException if the layout's top element is
      // of another type.
      return new AfterGraduationMiniItemBinding((CardView) rootView, description, image, label,
          name);
    }
    // getResourceName gives a readable entry name for the exception message instead of a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
