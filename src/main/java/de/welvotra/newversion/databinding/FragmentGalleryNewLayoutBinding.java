/*
 * Binds an entry form on a FrameLayout root with a TextView label, an EditText for the name and a
 * submit Button. inflate creates the tree, adds it to the parent only if asked, and calls bind.
 * bind resolves label, name and submit in that order. It throws naming the first absent view, so
 * callers never see a null field.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentGalleryNewLayoutBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final TextView label;

    public final EditText name;

    public final Button submit;

    private FragmentGalleryNewLayoutBinding(FrameLayout rootView, TextView label, EditText name,
            Button submit) {
        this.rootView = rootView;
        this.label = label;
        this.name = name;
        this.submit = submit;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleryNewLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGalleryNewLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done separately below, and a
        // null parent with attachToParent true throws at addView.
        View root = inflater.inflate(R.layout.fragment_gallery_new_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleryNewLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // All three lookups must succeed to reach the return; the first null breaks out to the
        // exception.
        missingId: {
            id = de.abihome.abihome.R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.name;
            // The name field has to be an EditText; a plain TextView with this ID would throw
            // ClassCastException.
            EditText name = rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.submit;
            Button submit = rootView.findViewById(id);
            if (submit == null) {
                break missingId;
            }

            // Throws ClassCastException unless the inflated root is a FrameLayout.
            return new FragmentGalleryNewLayoutBinding((FrameLayout) rootView, label, name, submit);
        }
        // Example: if name and submit are both missing, label is found, the chain stops at name,
        // and the message names it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
