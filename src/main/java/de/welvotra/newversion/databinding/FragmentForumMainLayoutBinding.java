/*
 * Binds a screen built on a CoordinatorLayout root that holds a floating add button and a
 * RecyclerView of topics. inflate creates the tree without attaching it and adds it to the parent
 * only on request, then calls bind. bind finds the button first and then the list. It returns a
 * binding only if both exist; otherwise it throws with the resource name of the first missing
 * view.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.welvotra.newversion.R;

public final class FragmentForumMainLayoutBinding implements ViewBinding {
    private final CoordinatorLayout rootView;

    public final FloatingActionButton addButton;

    public final RecyclerView topicsList;

    private FragmentForumMainLayoutBinding(CoordinatorLayout rootView,
            FloatingActionButton addButton, RecyclerView topicsList) {
        this.rootView = rootView;
        this.addButton = addButton;
        this.topicsList = topicsList;
    }

    public CoordinatorLayout getRoot() {
        return rootView;
    }

    public static FragmentForumMainLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentForumMainLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false the parent only provides layout params; attaching is left to the
        // explicit addView, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_forum_main_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentForumMainLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // A break leaves this labelled block early and falls through to the exception, skipping
        // the constructor call.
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

            // Throws ClassCastException if the layout's root is not a CoordinatorLayout.
            return new FragmentForumMainLayoutBinding((CoordinatorLayout) rootView, addButton, topicsList);
        }
        // If both views are absent, id still holds the add button's ID, because the lookups stop
        // at the first miss.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
