/*
 * Holds direct references to the views of the yearbook request form, looked up once in bind.
 * inflate fills a caller-supplied parent with the layout and passes that same parent to bind, so
 * the binding's root is the parent rather than a newly created view. bind resolves fourteen child
 * views in a fixed order. It stops with a NullPointerException naming the first id it cannot find,
 * so every public field is non-null once an instance exists.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CustomMultiButtonGroup;
import de.welvotra.newversion.utils.widgets.ToggleButton;

public final class RequestYearbookFormContentBinding implements ViewBinding {
  /**
   * The view every lookup ran against. For instances built by inflate this is the parent group
   * passed in, not a view created by the inflater.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ToggleButton blackAndWhite;

  @NonNull
  public final TextView books;

  @NonNull
  public final SeekBar booksSeekbar;

  @NonNull
  public final ToggleButton color;

  @NonNull
  public final TextView colorCounter;

  @NonNull
  public final LinearLayout colorPages;

  @NonNull
  public final SeekBar colorSeekbar;

  @NonNull
  public final CustomMultiButtonGroup colorToggle;

  @NonNull
  public final CustomMultiButtonGroup coverToggle;

  @NonNull
  public final ToggleButton hardCover;

  @NonNull
  public final ToggleButton mixed;

  @NonNull
  public final TextView pages;

  @NonNull
  public final SeekBar pagesSeekbar;

  @NonNull
  public final ToggleButton softCover;

  /**
   * Only bind calls this, and only after it has checked each argument for null.
   */
  private RequestYearbookFormContentBinding(@NonNull View rootView,
      @NonNull ToggleButton blackAndWhite, @NonNull TextView books, @NonNull SeekBar booksSeekbar,
      @NonNull ToggleButton color, @NonNull TextView colorCounter,
      @NonNull LinearLayout colorPages, @NonNull SeekBar colorSeekbar,
      @NonNull CustomMultiButtonGroup colorToggle, @NonNull CustomMultiButtonGroup coverToggle,
      @NonNull ToggleButton hardCover, @NonNull ToggleButton mixed, @NonNull TextView pages,
      @NonNull SeekBar pagesSeekbar, @NonNull ToggleButton softCover) {
    this.rootView = rootView;
    this.blackAndWhite = blackAndWhite;
    this.books = books;
    this.booksSeekbar = booksSeekbar;
    this.color = color;
    this.colorCounter = colorCounter;
    this.colorPages = colorPages;
    this.colorSeekbar = colorSeekbar;
    this.colorToggle = colorToggle;
    this.coverToggle = coverToggle;
    this.hardCover = hardCover;
    this.mixed = mixed;
    this.pages = pages;
    this.pagesSeekbar = pagesSeekbar;
    this.softCover = softCover;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestYearbookFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check matters despite the annotation. The layout's views are attached to parent and
    // bind then searches parent, so a null here would leave nothing to bind to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to a non-null root and returns that root, so its result is
    // not needed. bind works on parent directly, which means views parent already held are
    // searched too.
    inflater.inflate(R.layout.request_yearbook_form_content, parent);
    return bind(parent);
  }

  @NonNull
  public static RequestYearbookFormContentBinding bind(@NonNull View rootView) {
    // id is updated before each lookup so that, after a break, it still names the view that was
    // not found.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. Reaching the return means all fourteen lookups succeeded.
    missingId: {
      id = R.id.blackAndWhite;
      ToggleButton blackAndWhite = rootView.findViewById(id);
      if (blackAndWhite == null) {
        break missingId;
      }

      id = R.id.books;
      TextView books = rootView.findViewById(id);
      if (books == null) {
        break missingId;
      }

      id = R.id.booksSeekbar;
      SeekBar booksSeekbar = rootView.findViewById(id);
      if (booksSeekbar == null) {
        break missingId;
      }

      id = R.id.color;
      ToggleButton color = rootView.findViewById(id);
      if (color == null) {
        break missingId;
      }

      id = R.id.colorCounter;
      TextView colorCounter = rootView.findViewById(id);
      if (colorCounter == null) {
        break missingId;
      }

      id = R.id.colorPages;
      LinearLayout colorPages = rootView.findViewById(id);
      if (colorPages == null) {
        break missingId;
      }

      id = R.id.colorSeekbar;
      SeekBar colorSeekbar = rootView.findViewById(id);
      if (colorSeekbar == null) {
        break missingId;
      }

      id = R.id.colorToggle;
      CustomMultiButtonGroup colorToggle = rootView.findViewById(id);
      if (colorToggle == null) {
        break missingId;
      }

      id = R.id.coverToggle;
      CustomMultiButtonGroup coverToggle = rootView.findViewById(id);
      if (coverToggle == null) {
        break missingId;
      }

      id = R.id.hardCover;
      ToggleButton hardCover = rootView.findViewById(id);
      if (hardCover == null) {
        break missingId;
      }

      id = R.id.mixed;
      ToggleButton mixed = rootView.findViewById(id);
      if (mixed == null) {
        break missingId;
      }

      id = R.id.pages;
      TextView pages = rootView.findViewById(id);
      if (pages == null) {
        break missingId;
      }

      id = R.id.pagesSeekbar;
      SeekBar pagesSeekbar = rootView.findViewById(id);
      if (pagesSeekbar == null) {
        break missingId;
      }

      id = R.id.softCover;
      ToggleButton softCover = rootView.findViewById(id);
      if (softCover == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type, such as the five ToggleButton arguments, so a swap would still compile.
      return new RequestYearbookFormContentBinding(rootView, blackAndWhite, books, booksSeekbar,
          color, colorCounter, colorPages, colorSeekbar, colorToggle, coverToggle, hardCover,
          mixed, pages, pagesSeekbar, softCover);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    // When several are missing, only the first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
