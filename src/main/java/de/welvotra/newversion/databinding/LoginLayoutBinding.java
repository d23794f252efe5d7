/*
 * Binds login_layout, a ConstraintLayout screen with a Toolbar, an icon, a title, two Guidelines,
 * email and password TextInputLayouts each with its own TextInputEditText, a login Button and a
 * forgot-password FrameLayout. inflate builds the view tree and passes its root to bind, which
 * resolves all eleven children in field order and returns a holder only if every one is found. The
 * binding holds direct view references only; reading input or wiring listeners is done by whoever
 * uses it.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import de.welvotra.newversion.R;

public final class LoginLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout forgotPassword;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final Button loginButton;

  /**
   * loginEmail is the TextInputLayout wrapper and loginEmailInput the TextInputEditText field,
   * each looked up by its own ID.
   */
  @NonNull
  public final TextInputLayout loginEmail;

  @NonNull
  public final TextInputEditText loginEmailInput;

  @NonNull
  public final ImageView loginIcon;

  /**
   * The password wrapper and field are likewise two separate required views.
   */
  @NonNull
  public final TextInputLayout loginPassword;

  @NonNull
  public final TextInputEditText loginPasswordInput;

  @NonNull
  public final TextView loginTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private so that instances come only from bind, which has checked every argument for null.
   */
  private LoginLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout forgotPassword, @NonNull Guideline guidelineEnd,
      @NonNull Guideline guidelineStart, @NonNull Button loginButton,
      @NonNull TextInputLayout loginEmail, @NonNull TextInputEditText loginEmailInput,
      @NonNull ImageView loginIcon, @NonNull TextInputLayout loginPassword,
      @NonNull TextInputEditText loginPasswordInput, @NonNull TextView loginTitle,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.loginButton = loginButton;
    this.loginEmail = loginEmail;
    this.loginEmailInput = loginEmailInput;
    this.loginIcon = loginIcon;
    this.loginPassword = loginPassword;
    this.loginPasswordInput = loginPasswordInput;
    this.loginTitle = loginTitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, narrowing ViewBinding's View return.
    return rootView;
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the parent only supplies layout params; addView below attaches
    // when asked, and a null parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.login_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // With eleven required views the order decides what is reported: a layout lacking both
    // loginEmailInput and toolbar reports loginEmailInput, and toolbar would be named only once
    // loginEmailInput is present.
    missingId: {
      FrameLayout forgotPassword = rootView.findViewById(de.abihome.abihome.R.id.forgotPassword);
      if (forgotPassword == null) {
        id = de.abihome.abihome.R.id.forgotPassword;
        break missingId;
      }
      Guideline guidelineEnd = rootView.findViewById(R.id.guideline_end);
      if (guidelineEnd == null) {
        id = R.id.guideline_end;
        break missingId;
      }
      Guideline guidelineStart = rootView.findViewById(R.id.guideline_start);
      if (guidelineStart == null) {
        id = R.id.guideline_start;
        break missingId;
      }
      Button loginButton = rootView.findViewById(de.abihome.abihome.R.id.loginButton);
      if (loginButton == null) {
        id = de.abihome.abihome.R.id.loginButton;
        break missingId;
      }
      TextInputLayout loginEmail = rootView.findViewById(de.abihome.abihome.R.id.loginEmail);
      if (loginEmail == null) {
        id = de.abihome.abihome.R.id.loginEmail;
        break missingId;
      }
      TextInputEditText loginEmailInput = rootView.findViewById(R.id.loginEmailInput);
      if (loginEmailInput == null) {
        id = R.id.loginEmailInput;
        break missingId;
      }
      // login_icon and login_title use underscore IDs while their fields are camelCase; the lookup
      // goes by the resource ID, not the field name.
      ImageView loginIcon = rootView.findViewById(R.id.login_icon);
      if (loginIcon == null) {
        id = R.id.login_icon;
        break missingId;
      }
      TextInputLayout loginPassword = rootView.findViewById(de.abihome.abihome.R.id.loginPassword);
      if (loginPassword == null) {
        id = de.abihome.abihome.R.id.loginPassword;
        break missingId;
      }
      TextInputEditText loginPasswordInput = rootView.findViewById(R.id.loginPasswordInput);
      if (loginPasswordInput == null) {
        id = R.id.loginPasswordInput;
        break missingId;
      }
      TextView loginTitle = rootView.findViewById(R.id.login_title);
      if (loginTitle == null) {
        id = R.id.login_title;
        break missingId;
      }
      Toolbar toolbar = rootView.findViewById(de.abihome.abihome.R.id.toolbar);
      if (toolbar == null) {
        id = de.abihome.abihome.R.id.toolbar;
        break missingId;
      }
      // Reached only after all eleven lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new LoginLayoutBinding((ConstraintLayout) rootView, forgotPassword, guidelineEnd,
          guidelineStart, loginButton, loginEmail, loginEmailInput, loginIcon, loginPassword,
          loginPasswordInput, loginTitle, toolbar);
    }
    // id is definitely assigned here because the only way out of the block other than the return
    // is a break right after setting it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
