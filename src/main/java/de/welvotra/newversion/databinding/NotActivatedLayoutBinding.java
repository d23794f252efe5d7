/*
 * Holds references to the not_activated_layout layout: a ConstraintLayout root with a Guideline
 * and two TextViews, text and title. inflate builds the tree and calls bind, which finds the three
 * children by ID in order and constructs the binding. bind can also wrap a tree that was inflated
 * elsewhere.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class NotActivatedLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline only positions other views in a ConstraintLayout. It is still a required view,
   * so bind fails if the layout no longer has it.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  private NotActivatedLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotActivatedLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without container layout parameters. Use the three-argument
    // form when the view is placed in a known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotActivatedLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens after inflation through addView, so attachToParent true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.not_activated_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotActivatedLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      // The lookups run from guideline to text to title, and the first one that returns null sets
      // the ID named in the error.
      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups succeed, so a root of another type
      // fails here with ClassCastException.
      return new NotActivatedLayoutBinding((ConstraintLayout) rootView, guideline, text, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
