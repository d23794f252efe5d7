/*
 * Stand-in for androidx.viewbinding:viewbinding, which no registry here serves: the one member that
 * the committed ViewBinding classes implement and the screens call.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A class that holds the views of one layout, with that layout's root view. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
