/*
 * Binds learning_layout, a scrolling page under a NestedScrollView root that holds a books
 * RecyclerView, a free-offer Button, a header CardView, a mockups LinearLayout and a subtitle
 * TextView. inflate creates the tree and hands the root to bind, which finds the five children in
 * that order and wraps them in a holder whose public final fields never change afterwards. A
 * layout lacking any of them yields no binding, only the exception from bind.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class LearningLayoutBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView books;

  @NonNull
  public final Button freeOfferButton;

  @NonNull
  public final CardView header;

  @NonNull
  public final LinearLayout mockups;

  @NonNull
  public final TextView subtitle;

  private LearningLayoutBinding(@NonNull NestedScrollView rootView, @NonNull RecyclerView books,
      @NonNull Button freeOfferButton, @NonNull CardView header, @NonNull LinearLayout mockups,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.books = books;
    this.freeOfferButton = freeOfferButton;
    this.header = header;
    this.mockups = mockups;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearningLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearningLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; attaching is left to the check
    // below.
    View root = inflater.inflate(R.layout.learning_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearningLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    // The labeled block lets all five checks share one throw: an absent view sets id and jumps
    // past the return, e.g. a layout lacking header and subtitle is reported as header since
    // header is checked first.
    missingId: {
      RecyclerView books = rootView.findViewById(de.abihome.abihome.R.id.books);
      if (books == null) {
        id = de.abihome.abihome.R.id.books;
        break missingId;
      }
      Button freeOfferButton = rootView.findViewById(de.abihome.abihome.R.id.freeOfferButton);
      if (freeOfferButton == null) {
        id = de.abihome.abihome.R.id.freeOfferButton;
        break missingId;
      }
      CardView header = rootView.findViewById(R.id.header);
      if (header == null) {
        id = R.id.header;
        break missingId;
      }
      LinearLayout mockups = rootView.findViewById(R.id.mockups);
      if (mockups == null) {
        id = R.id.mockups;
        break missingId;
      }
      TextView subtitle = rootView.findViewById(de.abihome.abihome.R.id.subtitle);
      if (subtitle == null) {
        id = de.abihome.abihome.R.id.subtitle;
        break missingId;
      }
      // The root cast requires a NestedScrollView; any other root fails with ClassCastException
      // after all child lookups have succeeded.
      return new LearningLayoutBinding((NestedScrollView) rootView, books, freeOfferButton, header,
          mockups, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
