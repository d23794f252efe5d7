/*
 * Holds typed references to a list and its pull-to-refresh container, both found under a
 * FrameLayout root. inflate builds the view tree from the layout and passes it to bind. bind looks
 * up each child by ID in a fixed order and either returns a binding holding all of them or throws,
 * naming the first one it could not find. The fields are final, so a binding stays tied to the
 * tree it was built from.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class FragmentFeedBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView recyclerView;

    public final SwipeRefreshLayout swipeRefreshLayout;

    private FragmentFeedBinding(FrameLayout rootView, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }

    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentFeedBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params and the
        // addView below does any attaching. Passing true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_feed, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentFeedBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Any break jumps past the return to the throw below, so a binding is returned only when
        // both lookups found a view.
        missingId: {
            id = de.abihome.abihome.R.id.recyclerView;
            // The result is cast to the variable's type, so a view with this ID but of another
            // class throws ClassCastException here.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            return new FragmentFeedBinding((FrameLayout) rootView, recyclerView, swipeRefreshLayout);
        }
        // getResourceName turns the int ID into a readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
