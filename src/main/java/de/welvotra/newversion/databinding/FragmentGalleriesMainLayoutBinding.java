/*
 * Binds a screen whose RelativeLayout root holds a floating add button and a RecyclerView list.
 * inflate builds the tree, optionally adds it to the parent, then calls bind. bind finds addButton
 * and then topicsList. It returns a binding only when both exist, and otherwise throws with the
 * readable name of the first missing ID.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class FragmentGalleriesMainLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final FloatingActionButton addButton;

    public final RecyclerView topicsList;

    private FragmentGalleriesMainLayoutBinding(RelativeLayout rootView,
            FloatingActionButton addButton, RecyclerView topicsList) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.topicsList = topicsList;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleriesMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGalleriesMainLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so the parent only provides layout params. When
        // attachToParent is true the parent must be non-null, or addView throws.
        View root = inflater.inflate(R.layout.fragment_galleries_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleriesMainLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Any break drops to the throw after the block, skipping the return, which is reached only
        // if both views exist.
        missingId: {
            id = de.abihome.abihome.R.id.addButton;
            FloatingActionButton addButton = rootView.findViewById(id);
            if (addButton == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.topicsList;
            RecyclerView topicsList = rootView.findViewById(id);
            if (topicsList == null) {
                break missingId;
            }

            // Throws ClassCastException if the inflated root is not a RelativeLayout.
            return new FragmentGalleriesMainLayoutBinding((RelativeLayout) rootView, addButton,
                    topicsList);
        }
        // If addButton is absent, topicsList is never looked up and id names addButton.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
