/*
 * Binds the fragment_rankings_free_text_layout layout: a RelativeLayout root holding a required
 * EditText for free text and a required TextView title. The inflate overloads lead to bind, which
 * looks up both views and either returns the binding or throws, naming the first one missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentRankingsFreeTextLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as EditText, so the view under this id must be an EditText or a subclass; a plain
   * TextView there would make bind throw ClassCastException.
   */
  @NonNull
  public final EditText freeText;

  @NonNull
  public final TextView surveyTitle;

  private FragmentRankingsFreeTextLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText freeText, @NonNull TextView surveyTitle) {
    this.rootView = rootView;
    this.freeText = freeText;
    this.surveyTitle = surveyTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRankingsFreeTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankingsFreeTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; adding to it happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_rankings_free_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRankingsFreeTextLayoutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // freeText is looked up before surveyTitle, so when both are absent the exception names
      // freeText.
      id = de.abihome.abihome.R.id.freeText;
      EditText freeText = rootView.findViewById(id);
      if (freeText == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.surveyTitle;
      TextView surveyTitle = rootView.findViewById(id);
      if (surveyTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; otherwise ClassCastException
      // is thrown.
      return new FragmentRankingsFreeTextLayoutBinding((RelativeLayout) rootView, freeText,
          surveyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
