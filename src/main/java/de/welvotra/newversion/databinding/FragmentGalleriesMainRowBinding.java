/*
 * Binds a swipeable row with a SwipeRevealLayout root, an ImageView delete control and a
 * CommonBulletListItem child. inflate builds the row, attaches it only on request, and calls bind.
 * bind finds deleteButton and then the child kept in the field named root. It throws if either is
 * missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class FragmentGalleriesMainRowBinding implements ViewBinding {
    private final SwipeRevealLayout rootView;

    public final ImageView deleteButton;

    /**
     * A child view looked up by ID, not the top of the tree; getRoot returns the SwipeRevealLayout
     * instead.
     */
    public final CommonBulletListItem root;

    private FragmentGalleriesMainRowBinding(SwipeRevealLayout rootView, ImageView deleteButton,
            CommonBulletListItem root) {
        this.rootView = rootView;
        this.deleteButton = deleteButton;
        this.root = root;
    }

    public SwipeRevealLayout getRoot() {
        return rootView;
    }

    public static FragmentGalleriesMainRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentGalleriesMainRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating detached keeps attaching under the flag's control while the parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_galleries_main_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalleriesMainRowBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // A break falls through to the throw, so a returned binding always holds a non-null
        // deleteButton and root.
        missingId: {
            id = de.abihome.abihome.R.id.deleteButton;
            ImageView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = R.id.root;
            // Must be a CommonBulletListItem, or the implicit cast throws ClassCastException.
            CommonBulletListItem root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }

            return new FragmentGalleriesMainRowBinding((SwipeRevealLayout) rootView, deleteButton,
                    root);
        }
        // id still holds the ID of the lookup that broke out of the block, deleteButton's or
        // root's.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
