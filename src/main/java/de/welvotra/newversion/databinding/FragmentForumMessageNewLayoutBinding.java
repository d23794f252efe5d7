/*
 * Binds an input form with an EditText for the message and a FrameLayout that serves as the submit
 * control, under a FrameLayout root. inflate builds the tree, optionally adds it to the parent,
 * and calls bind. bind resolves message before submit. It throws, naming the first absent view,
 * rather than returning a partial binding.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentForumMessageNewLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final EditText message;

    public final FrameLayout submit;

    private FragmentForumMessageNewLayoutBinding(FrameLayout rootView, EditText message,
            FrameLayout submit) {
        this.rootView = rootView;
        this.message = message;
        this.submit = submit;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentForumMessageNewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumMessageNewLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout params; attaching happens separately, through
        // addView, when requested.
        View root = inflater.inflate(R.layout.fragment_forum_message_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumMessageNewLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Breaking out skips the constructor and lands on the exception, so the returned binding
        // always holds both views.
        missingId: {
            id = de.abihome.abihome.R.id.message;
            EditText message = rootView.findViewById(id);
            if (message == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.submit;
            // submit is typed as a FrameLayout, so a view with this ID of any other class fails
            // with ClassCastException.
            FrameLayout submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            return new FragmentForumMessageNewLayoutBinding((FrameLayout) rootView, message, submit);
        }
        // id still holds the ID of the lookup that broke out, which is what the message names.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
