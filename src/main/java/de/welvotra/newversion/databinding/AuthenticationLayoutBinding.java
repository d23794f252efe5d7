/*
 * Binds the authentication_layout resource. inflate builds the tree and bind resolves ten
 * children, including buttons, text views, a button container and two guidelines, under a
 * ConstraintLayout root. The finished binding exposes them as final fields. Both inflate overloads
 * go through bind, so a layout that lacks any of these views throws during binding rather than
 * leaving a null field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

/**
 * An instance exists only after all ten lookups succeed, so callers can use every field without a
 * null check.
 */
public final class AuthenticationLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView abiLogo;

  @NonNull
  public final Button abiRegisterButton;

  @NonNull
  public final TextView authenticationLogin;

  @NonNull
  public final TextView authenticationLoginHint;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout buttonsContainer;

  /**
   * Guidelines are bound like any other view, so removing either guideline from the layout makes
   * bind throw, even if no code reads the field.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * Typed as FrameLayout, not Button; the view with this ID must be a FrameLayout or its subclass,
   * or the assignment in bind fails at runtime.
   */
  @NonNull
  public final FrameLayout maturaRegisterButton;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind after every argument has been checked.
   */
  private AuthenticationLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView abiLogo, @NonNull Button abiRegisterButton,
      @NonNull TextView authenticationLogin, @NonNull TextView authenticationLoginHint,
      @NonNull ImageView banner, @NonNull LinearLayout buttonsContainer,
      @NonNull Guideline guidelineEnd, @NonNull Guideline guidelineStart,
      @NonNull FrameLayout maturaRegisterButton, @NonNull TextView title) {
    this.rootView = rootView;
    this.abiLogo = abiLogo;
    this.abiRegisterButton = abiRegisterButton;
    this.authenticationLogin = authenticationLogin;
    this.authenticationLoginHint = authenticationLoginHint;
    this.banner = banner;
    this.buttonsContainer = buttonsContainer;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.maturaRegisterButton = maturaRegisterButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the root's layout params are not derived from any
   * container.
   */
  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthenticationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that layout params come from the parent while the view stays
    // detached until the explicit addView below.
    View root = inflater.inflate(R.layout.authentication_layout, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the children in the order of the constructor arguments and stops at the first missing
   * one; later IDs are not looked up.
   */
  @NonNull
  public static AuthenticationLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup, so on a break it names the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block, so only a complete set of views reaches
    // the constructor call.
    missingId: {
      id = R.id.abi_logo;
      ImageView abiLogo = rootView.findViewById(R.id.abi_logo);
      if (abiLogo == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.abiRegisterButton;
      Button abiRegisterButton = rootView.findViewById(de.abihome.abihome.R.id.abiRegisterButton);
      if (abiRegisterButton == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.authenticationLogin;
      TextView authenticationLogin = rootView.findViewById(de.abihome.abihome.R.id.authenticationLogin);
      if (authenticationLogin == null) {
        break missingId;
      }

      id = R.id.authenticationLoginHint;
      TextView authenticationLoginHint = rootView.findViewById(R.id.authenticationLoginHint);
      if (authenticationLoginHint == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = rootView.findViewById(R.id.banner);
      if (banner == null) {
        break missingId;
      }

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = rootView.findViewById(R.id.buttons_container);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.guideline_end;
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guideline_start;
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.maturaRegisterButton;
      FrameLayout maturaRegisterButton = rootView.findViewById(de.abihome.abihome.R.id.maturaRegisterButton);
      if (maturaRegisterButton == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = rootView.findViewById(androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException here.
      return new AuthenticationLayoutBinding((ConstraintLayout) rootView, abiLogo, abiRegisterButton,
          authenticationLogin, authenticationLoginHint, banner, buttonsContainer, guidelineEnd,
          guidelineStart, maturaRegisterButton, title);
    }
    // Converts the missing ID to its resource entry name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
