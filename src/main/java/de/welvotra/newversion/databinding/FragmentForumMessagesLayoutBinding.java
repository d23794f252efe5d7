/*
 * Binds a messages screen on a RelativeLayout root. It holds a floating add button, three header
 * TextViews (author, counter, title), a ConstraintLayout container and a RecyclerView of messages.
 * inflate builds the tree, attaches it only when asked, and hands it to bind. bind resolves the
 * six children in a fixed order: addButton, authorHeader, container, counterHeader, messagesList,
 * titleHeader. It throws with the resource name of the first one absent, so a returned binding has
 * no null fields.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class FragmentForumMessagesLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FloatingActionButton addButton;

    public final TextView authorHeader;

    public final ConstraintLayout container;

    public final TextView counterHeader;

    public final RecyclerView messagesList;

    public final TextView titleHeader;

    private FragmentForumMessagesLayoutBinding(RelativeLayout rootView,
            FloatingActionButton addButton, TextView authorHeader, ConstraintLayout container,
            TextView counterHeader, RecyclerView messagesList, TextView titleHeader) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.authorHeader = authorHeader;
        this.container = container;
        this.counterHeader = counterHeader;
        this.messagesList = messagesList;
        this.titleHeader = titleHeader;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentForumMessagesLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumMessagesLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets matching layout params; attaching is done by
        // addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_forum_messages_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumMessagesLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Each break jumps past the return to the exception, so the six lookups act as a chain
        // that stops at the first miss.
        missingId: {
            id = de.abihome.abihome.R.id.addButton;
            FloatingActionButton addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.authorHeader;
            TextView authorHeader = rootView.findViewById(id);
            if (authorHeader == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.container;
            // findViewById searches the whole subtree under rootView, so container may be nested
            // at any depth.
            ConstraintLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.counterHeader;
            TextView counterHeader = rootView.findViewById(id);
            if (counterHeader == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.messagesList;
            // The list is typed as RecyclerView; a view with this ID but another class throws
            // ClassCastException at this assignment.
            RecyclerView messagesList = rootView.findViewById(id);
            if (messagesList == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.titleHeader;
            TextView titleHeader = rootView.findViewById(id);
            if (titleHeader == null) {
                break missingId;
            }

            // The root cast throws ClassCastException unless the layout's top view is a
            // RelativeLayout.
            return new FragmentForumMessagesLayoutBinding((RelativeLayout) rootView, addButton,
                    authorHeader, container, counterHeader, messagesList, titleHeader);
        }
        // Example: with container and titleHeader both absent, the chain stops at container, the
        // third lookup, so its name is reported and titleHeader is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
