/*
 * Binds a swipeable list row whose root is a SwipeRevealLayout, holding author and title TextViews
 * and an ImageView used as a delete control. inflate creates the row, optionally adds it to a
 * parent, and delegates to bind. bind looks up author, deleteButton and title in that order. It
 * throws on the first one missing, so callers get either a complete binding or an exception.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;

public final class FragmentForumMessageRowBinding implements ViewBinding {
    private final SwipeRevealLayout rootView;

    public final TextView author;

    public final ImageView deleteButton;

    public final TextView title;

    private FragmentForumMessageRowBinding(SwipeRevealLayout rootView, TextView author,
            ImageView deleteButton, TextView title) {
        this.rootView = rootView;
        this.author = author;
        this.deleteButton = deleteButton;
        this.title = title;
    }

    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    public static FragmentForumMessageRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumMessageRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Not attaching here means the parent only shapes layout params. attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_forum_message_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumMessageRowBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Falls through to the throw on any break; only a run with all three lookups succeeding
        // reaches the return.
        missingId: {
            id = R.id.author;
            TextView author = rootView.findViewById(id);
            if (author == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.deleteButton;
            // deleteButton must be an ImageView here; a view with the same ID but another class
            // throws ClassCastException.
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = androidx.media.R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // The cast needs the inflated root to be a SwipeRevealLayout; any other root class
            // throws ClassCastException.
            return new FragmentForumMessageRowBinding((SwipeRevealLayout) rootView, author,
                    deleteButton, title);
        }
        // Example: if only title is missing, author and deleteButton are found first, so the
        // message names the title's ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
