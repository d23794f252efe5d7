/*
 * Binds the views of request_abishirts_form_content, which this class inflates straight into a
 * caller's parent instead of into a root of its own. Inflate therefore needs a parent, adds the
 * layout's children to it and then runs bind on that parent, so getRoot returns the parent itself.
 * Bind resolves twelve views, of Android and app widget types, by ID and throws on the first one
 * missing.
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

public final class RequestAbishirtsFormContentBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, because it is whatever parent or view bind received.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView backPrint;

  @NonNull
  public final SeekBar backPrintSeekbar;

  @NonNull
  public final CustomMultiButtonGroup extrasToggle;

  @NonNull
  public final TextView frontPrint;

  @NonNull
  public final SeekBar frontPrintSeekbar;

  @NonNull
  public final ToggleButton hoodieType;

  @NonNull
  public final ToggleButton individualName;

  @NonNull
  public final ToggleButton shirtType;

  @NonNull
  public final CustomMultiButtonGroup typeToggle;

  @NonNull
  public final TextView units;

  @NonNull
  public final SeekBar unitsSeekbar;

  @NonNull
  public final ToggleButton without;

  private RequestAbishirtsFormContentBinding(@NonNull View rootView, @NonNull TextView backPrint,
      @NonNull SeekBar backPrintSeekbar, @NonNull CustomMultiButtonGroup extrasToggle,
      @NonNull TextView frontPrint, @NonNull SeekBar frontPrintSeekbar,
      @NonNull ToggleButton hoodieType, @NonNull ToggleButton individualName,
      @NonNull ToggleButton shirtType, @NonNull CustomMultiButtonGroup typeToggle,
      @NonNull TextView units, @NonNull SeekBar unitsSeekbar, @NonNull ToggleButton without) {
    this.rootView = rootView;
    this.backPrint = backPrint;
    this.backPrintSeekbar = backPrintSeekbar;
    this.extrasToggle = extrasToggle;
    this.frontPrint = frontPrint;
    this.frontPrintSeekbar = frontPrintSeekbar;
    this.hoodieType = hoodieType;
    this.individualName = individualName;
    this.shirtType = shirtType;
    this.typeToggle = typeToggle;
    this.units = units;
    this.unitsSeekbar = unitsSeekbar;
    this.without = without;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no overload without a parent and no attach flag, because the inflated content is
   * always added to the given parent.
   */
  @NonNull
  public static RequestAbishirtsFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at runtime, so this explicit check turns a null
    // parent into a NullPointerException named parent before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the inflated views to it, so bind can find
    // them by searching parent.
    inflater.inflate(R.layout.request_abishirts_form_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestAbishirtsFormContentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks past the return to the throw with id naming that view; e.g. if
    // backPrint and backPrintSeekbar are found but extrasToggle is not, the nine later lookups are
    // skipped and the message names extrasToggle.
    missingId: {
      id = de.abihome.abihome.R.id.backPrint;
      TextView backPrint = rootView.findViewById(id);
      if (backPrint == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.backPrintSeekbar;
      SeekBar backPrintSeekbar = rootView.findViewById(id);
      if (backPrintSeekbar == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.extrasToggle;
      // A view under this ID that is not a CustomMultiButtonGroup makes the assignment throw
      // ClassCastException rather than break.
      CustomMultiButtonGroup extrasToggle = rootView.findViewById(id);
      if (extrasToggle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.frontPrint;
      TextView frontPrint = rootView.findViewById(id);
      if (frontPrint == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.frontPrintSeekbar;
      SeekBar frontPrintSeekbar = rootView.findViewById(id);
      if (frontPrintSeekbar == null) {
        break missingId;
      }

      id = R.id.hoodieType;
      ToggleButton hoodieType = rootView.findViewById(id);
      if (hoodieType == null) {
        break missingId;
      }

      id = R.id.individualName;
      ToggleButton individualName = rootView.findViewById(id);
      if (individualName == null) {
        break missingId;
      }

      id = R.id.shirtType;
      ToggleButton shirtType = rootView.findViewById(id);
      if (shirtType == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.typeToggle;
      CustomMultiButtonGroup typeToggle = rootView.findViewById(id);
      if (typeToggle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.units;
      TextView units = rootView.findViewById(id);
      if (units == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.unitsSeekbar;
      SeekBar unitsSeekbar = rootView.findViewById(id);
      if (unitsSeekbar == null) {
        break missingId;
      }

      id = R.id.without;
      ToggleButton without = rootView.findViewById(id);
      if (without == null) {
        break missingId;
      }

      // Reached only when all twelve views were found; no cast of the root is needed since the
      // field is a plain View.
      return new RequestAbishirtsFormContentBinding(rootView, backPrint, backPrintSeekbar,
          extrasToggle, frontPrint, frontPrintSeekbar, hoodieType, individualName, shirtType,
          typeToggle, units, unitsSeekbar, without);
    }
    // Builds the message from the resource name of the ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
