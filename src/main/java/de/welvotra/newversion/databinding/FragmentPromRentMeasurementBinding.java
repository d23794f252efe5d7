/*
 * Holds typed references to the views of the fragment_prom_rent_measurement layout: a ScrollView
 * root with three option groups (each a LinearLayout, a check ImageView and a label TextView),
 * plus an options label and a title. Both inflate overloads lead to bind, which looks up every
 * required view by id once and passes them to the private constructor, so bind is the only way the
 * public fields get filled. A layout that lacks any of the eleven ids makes bind throw rather than
 * return a partly filled binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * Instances are immutable: every field is final and set in the private constructor, so a binding
 * keeps pointing at the same view objects for its whole lifetime.
 */
public final class FragmentPromRentMeasurementBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ScrollView so callers
   * need no cast.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The three option groups use the same field pattern: one LinearLayout, one ImageView and one
   * TextView, matched to ids sharing the group's prefix.
   */
  @NonNull
  public final LinearLayout optionDortmund;

  @NonNull
  public final ImageView optionDortmundCheck;

  @NonNull
  public final TextView optionDortmundLabel;

  @NonNull
  public final LinearLayout optionDusseldorf;

  @NonNull
  public final ImageView optionDusseldorfCheck;

  @NonNull
  public final TextView optionDusseldorfLabel;

  @NonNull
  public final LinearLayout optionEssen;

  @NonNull
  public final ImageView optionEssenCheck;

  @NonNull
  public final TextView optionEssenLabel;

  @NonNull
  public final TextView optionsLabel;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private FragmentPromRentMeasurementBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout optionDortmund, @NonNull ImageView optionDortmundCheck,
      @NonNull TextView optionDortmundLabel, @NonNull LinearLayout optionDusseldorf,
      @NonNull ImageView optionDusseldorfCheck, @NonNull TextView optionDusseldorfLabel,
      @NonNull LinearLayout optionEssen, @NonNull ImageView optionEssenCheck,
      @NonNull TextView optionEssenLabel, @NonNull TextView optionsLabel, @NonNull TextView title) {
    this.rootView = rootView;
    this.optionDortmund = optionDortmund;
    this.optionDortmundCheck = optionDortmundCheck;
    this.optionDortmundLabel = optionDortmundLabel;
    this.optionDusseldorf = optionDusseldorf;
    this.optionDusseldorfCheck = optionDusseldorfCheck;
    this.optionDusseldorfLabel = optionDusseldorfLabel;
    this.optionEssen = optionEssen;
    this.optionEssenCheck = optionEssenCheck;
    this.optionEssenLabel = optionEssenLabel;
    this.optionsLabel = optionsLabel;
    this.title = title;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPromRentMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root gets no layout params derived from a
    // parent and the caller must place it somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPromRentMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, even when attaching is asked for; parent is still
    // passed so the root's layout params are built for it, and the add happens by hand below.
    View root = inflater.inflate(R.layout.fragment_prom_rent_measurement, parent, false);
    // attachToParent true with a null parent fails here with a NullPointerException, so callers
    // asking to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with the root
    // possibly already added to parent.
    return bind(root);
  }

  /**
   * Each findViewById searches rootView and its descendants. id always holds the id currently
   * being looked up, so when a lookup returns null the break leaves exactly that id for the error
   * message. A view found under the right id but of an incompatible class fails instead with
   * ClassCastException at the assignment.
   */
  @NonNull
  public static FragmentPromRentMeasurementBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.option_dortmund;
      LinearLayout optionDortmund = rootView.findViewById(id);
      if (optionDortmund == null) {
        break missingId;
      }

      id = R.id.option_dortmund_check;
      ImageView optionDortmundCheck = rootView.findViewById(id);
      if (optionDortmundCheck == null) {
        break missingId;
      }

      id = R.id.option_dortmund_label;
      TextView optionDortmundLabel = rootView.findViewById(id);
      if (optionDortmundLabel == null) {
        break missingId;
      }

      id = R.id.option_dusseldorf;
      LinearLayout optionDusseldorf = rootView.findViewById(id);
      if (optionDusseldorf == null) {
        break missingId;
      }

      id = R.id.option_dusseldorf_check;
      ImageView optionDusseldorfCheck = rootView.findViewById(id);
      if (optionDusseldorfCheck == null) {
        break missingId;
      }

      id = R.id.option_dusseldorf_label;
      TextView optionDusseldorfLabel = rootView.findViewById(id);
      if (optionDusseldorfLabel == null) {
        break missingId;
      }

      id = R.id.option_essen;
      LinearLayout optionEssen = rootView.findViewById(id);
      if (optionEssen == null) {
        break missingId;
      }

      id = R.id.option_essen_check;
      ImageView optionEssenCheck = rootView.findViewById(id);
      if (optionEssenCheck == null) {
        break missingId;
      }

      id = R.id.option_essen_label;
      TextView optionEssenLabel = rootView.findViewById(id);
      if (optionEssenLabel == null) {
        break missingId;
      }

      id = R.id.options_label;
      TextView optionsLabel = rootView.findViewById(id);
      if (optionsLabel == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentPromRentMeasurementBinding((ScrollView) rootView, optionDortmund,
          optionDortmundCheck, optionDortmundLabel, optionDusseldorf, optionDusseldorfCheck,
          optionDusseldorfLabel, optionEssen, optionEssenCheck, optionEssenLabel, optionsLabel,
          title);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // form for the message, so a missing option_essen_label is reported by that name rather than
    // by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
