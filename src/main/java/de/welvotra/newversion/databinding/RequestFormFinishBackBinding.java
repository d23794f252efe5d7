/*
 * Holds direct references to the button, two text views, guideline and image of the
 * request_form_finish_back layout. inflate adds that layout's views straight into the caller's
 * parent and then binds against the parent, so the parent itself becomes the root that getRoot
 * returns. bind searches the root and its descendants for every required ID and either builds the
 * binding or throws, naming the first ID it could not find.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

import java.util.Objects;

public final class RequestFormFinishBackBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate this is the caller's parent, not a view created
   * here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title;

  private RequestFormFinishBackBinding(@NonNull View rootView, @NonNull Button backButton,
      @NonNull TextView description, @NonNull Guideline guideline,
      @NonNull AppCompatImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.description = description;
    this.guideline = guideline;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestFormFinishBackBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // With a non-null root this overload attaches the inflated views to parent, so its return
    // value can be ignored and parent searched instead.
    inflater.inflate(R.layout.request_form_finish_back, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestFormFinishBackBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // A failed lookup breaks out with id still holding that view's ID; for example, with the
    // button found but no description, id equals R.id.description on exit and the last three
    // lookups are skipped.
    missingId: {
      id = R.id.backButton;
      Button backButton = rootView.findViewById(id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new RequestFormFinishBackBinding(rootView, backButton, description, guideline, image,
          title);
    }
    // Reached only through a break, so id is always the missing view's ID here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
