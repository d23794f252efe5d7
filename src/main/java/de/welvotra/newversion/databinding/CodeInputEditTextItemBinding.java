/*
 * Binds code_input_edit_text_item, whose root is a single CodeInputEditText with no child views to
 * look up, so the binding holds only that root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CodeInputEditText;

import java.util.Objects;

public final class CodeInputEditTextItemBinding implements ViewBinding {
  @NonNull
  private final CodeInputEditText rootView;

  private CodeInputEditTextItemBinding(@NonNull CodeInputEditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CodeInputEditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeInputEditTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but never attached here; attaching happens only if
    // the flag below is set.
    View root = inflater.inflate(R.layout.code_input_edit_text_item, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeInputEditTextItemBinding bind(@NonNull View rootView) {
    // Only null is checked, because there are no children to find.
    Objects.requireNonNull(rootView, "rootView");

    // The root must itself be a CodeInputEditText; any other view type throws ClassCastException.
    return new CodeInputEditTextItemBinding((CodeInputEditText) rootView);
  }
}
