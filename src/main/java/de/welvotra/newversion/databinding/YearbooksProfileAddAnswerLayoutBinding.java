/*
 * Binds the yearbooks_profile_add_answer_layout resource, a ConstraintLayout holding a TextView
 * label and a RecyclerView list, so callers can reach both without their own lookups. The inflate
 * overloads inflate the layout and pass the root to bind, which checks label first and then list,
 * and throws if either is missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class YearbooksProfileAddAnswerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final RecyclerView list;

  private YearbooksProfileAddAnswerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView label, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.label = label;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YearbooksProfileAddAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YearbooksProfileAddAnswerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding the view afterwards keeps the returned root as the layout
    // itself, while layout params are still taken from parent.
    View root = inflater.inflate(R.layout.yearbooks_profile_add_answer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YearbooksProfileAddAnswerLayoutBinding bind(@NonNull View rootView) {
    // Look up each required view; leave the block at the first one that is missing.
    int id;
    // Checked in the order label then list; if label is absent, the message names label even when
    // list is also absent.
    missingId: {
      id = de.abihome.abihome.R.id.label;
      TextView label = rootView.findViewById(id);
      if (label == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new YearbooksProfileAddAnswerLayoutBinding((ConstraintLayout) rootView, label, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
