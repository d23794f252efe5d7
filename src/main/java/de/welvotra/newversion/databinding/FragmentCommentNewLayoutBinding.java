/*
 * Binds a form layout with a FrameLayout root holding a picture, a name, a message input, a submit
 * button and three further text views named characters, correct and incorrect. Callers get typed
 * fields for all seven children. Creation always runs through bind, either directly or via the two
 * inflate methods, which inflate detached and attach to the parent only when asked. bind resolves
 * the children one at a time and throws with the resource name of the first ID it cannot find, so
 * a binding is only ever returned with every field set.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class FragmentCommentNewLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView characters;

  @NonNull
  public final TextView correct;

  @NonNull
  public final TextView incorrect;

  @NonNull
  public final EditText message;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundedImageView picture;

  @NonNull
  public final Button submit;

  /**
   * Private and called only from bind after all seven lookups succeeded.
   */
  private FragmentCommentNewLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView characters, @NonNull TextView correct, @NonNull TextView incorrect,
      @NonNull EditText message, @NonNull TextView name, @NonNull RoundedImageView picture,
      @NonNull Button submit) {
    this.rootView = rootView;
    this.characters = characters;
    this.correct = correct;
    this.incorrect = incorrect;
    this.message = message;
    this.name = name;
    this.picture = picture;
    this.submit = submit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentNewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; attachment is a separate addView so the
    // binding wraps the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_comment_new_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentNewLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // findViewById searches the entire subtree under the root, so a view nested at any depth
    // satisfies the lookup.
    missingId: {
      id = de.abihome.abihome.R.id.characters;
      TextView characters = rootView.findViewById(id);
      if (characters == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.correct;
      TextView correct = rootView.findViewById(id);
      if (correct == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.incorrect;
      TextView incorrect = rootView.findViewById(id);
      if (incorrect == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.message;
      EditText message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.picture;
      RoundedImageView picture = rootView.findViewById(id);
      if (picture == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.submit;
      Button submit = rootView.findViewById(id);
      if (submit == null) {
        break missingId;
      }

      // A root of any type other than FrameLayout throws ClassCastException here.
      return new FragmentCommentNewLayoutBinding((FrameLayout) rootView, characters, correct,
          incorrect, message, name, picture, submit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
