/*
 * Gives typed access to the eight views of the request_prom_form_content layout: two seek bars,
 * three text views, a custom multi-button group and two custom toggle buttons. inflate adds the
 * layout's views straight into the caller's parent and binds against that parent, which then
 * serves as the root. bind checks the eight IDs in a fixed order and throws at the first one it
 * cannot find, so every field of a built binding is non-null.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomMultiButtonGroup;
import de.welvotra.newversion.utils.widgets.ToggleButton;

import java.util.Objects;

public final class RequestPromFormContentBinding implements ViewBinding {
  /**
   * No cast is applied, so any view can serve as root as long as it contains all eight IDs.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView classmates;

  @NonNull
  public final SeekBar classmatesSeekbar;

  @NonNull
  public final CustomMultiButtonGroup coverageToggle;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView guests;

  @NonNull
  public final SeekBar guestsSeekbar;

  @NonNull
  public final ToggleButton photoAndVideoCoverage;

  @NonNull
  public final ToggleButton photoCoverage;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private RequestPromFormContentBinding(@NonNull View rootView, @NonNull TextView classmates,
      @NonNull SeekBar classmatesSeekbar, @NonNull CustomMultiButtonGroup coverageToggle,
      @NonNull TextView dateView, @NonNull TextView guests, @NonNull SeekBar guestsSeekbar,
      @NonNull ToggleButton photoAndVideoCoverage, @NonNull ToggleButton photoCoverage) {
    this.rootView = rootView;
    this.classmates = classmates;
    this.classmatesSeekbar = classmatesSeekbar;
    this.coverageToggle = coverageToggle;
    this.dateView = dateView;
    this.guests = guests;
    this.guestsSeekbar = guestsSeekbar;
    this.photoAndVideoCoverage = photoAndVideoCoverage;
    this.photoCoverage = photoCoverage;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestPromFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    Objects.requireNonNull(parent, "parent");
    // Attaches the inflated views to parent; bind then finds them by searching parent.
    inflater.inflate(R.layout.request_prom_form_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestPromFormContentBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    // id is reassigned before each lookup, so on a break it names the view that failed; e.g. if
    // dateView is missing, the guests, guestsSeekbar and both toggle lookups are skipped and id
    // equals R.id.dateView.
    missingId: {
      id = R.id.classmates;
      TextView classmates = rootView.findViewById(id);
      if (classmates == null) {
        break missingId;
      }

      id = R.id.classmatesSeekbar;
      SeekBar classmatesSeekbar = rootView.findViewById(id);
      if (classmatesSeekbar == null) {
        break missingId;
      }

      id = R.id.coverageToggle;
      CustomMultiButtonGroup coverageToggle = rootView.findViewById(id);
      if (coverageToggle == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = rootView.findViewById(id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.guests;
      TextView guests = rootView.findViewById(id);
      if (guests == null) {
        break missingId;
      }

      id = R.id.guestsSeekbar;
      SeekBar guestsSeekbar = rootView.findViewById(id);
      if (guestsSeekbar == null) {
        break missingId;
      }

      id = R.id.photoAndVideoCoverage;
      ToggleButton photoAndVideoCoverage = rootView.findViewById(id);
      if (photoAndVideoCoverage == null) {
        break missingId;
      }

      id = R.id.photoCoverage;
      ToggleButton photoCoverage = rootView.findViewById(id);
      if (photoCoverage == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new RequestPromFormContentBinding(rootView, classmates, classmatesSeekbar,
          coverageToggle, dateView, guests, guestsSeekbar, photoAndVideoCoverage, photoCoverage);
    }
    // Only a break reaches this point, so id holds the missing view's ID when its name is
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
