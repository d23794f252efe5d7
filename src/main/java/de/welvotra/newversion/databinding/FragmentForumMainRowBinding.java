/*
 * Binds a list row made of three TextViews, for the author, a counter and a title, inside a
 * FrameLayout root. Callers either inflate the row, optionally adding it to a parent, or pass an
 * already inflated view to bind. bind checks author, counter and title in that order and fails
 * fast on the first absent one. It never returns a binding with a null field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentForumMainRowBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView author;

    public final TextView counter;

    public final TextView title;

    private FragmentForumMainRowBinding(FrameLayout rootView, TextView author, TextView counter,
            TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.counter = counter;
        this.title = title;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentForumMainRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumMainRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating without attaching lets the parent supply layout params while leaving the
        // decision to attach to the flag below. A null parent with the flag set throws at addView.
        View root = inflater.inflate(R.layout.fragment_forum_main_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumMainRowBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Reaching the return means all three lookups succeeded; any break goes straight to the
        // throw.
        missingId: {
            id = R.id.author;
            TextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }

            id = R.id.counter;
            TextView counter = rootView.findViewById(id);
            if (counter == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Each child must be a TextView and the root a FrameLayout, or the cast throws
            // ClassCastException.
            return new FragmentForumMainRowBinding((FrameLayout) rootView, author, counter, title);
        }
        // Example: a row missing counter and title reports the counter's ID, since title is never
        // looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
