/*
 * Wraps a row layout whose root view is itself a CommonBulletListItem and exposes only that root.
 * inflate builds the view tree and hands it to bind, which checks it for null and casts it.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class FragmentCommentsMainRowBinding implements ViewBinding {
    private final CommonBulletListItem rootView;

    private FragmentCommentsMainRowBinding(CommonBulletListItem rootView) {
        this.rootView = rootView;
    }

    public CommonBulletListItem getRoot() {
        return rootView;
    }

    public static FragmentCommentsMainRowBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentCommentsMainRowBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach, so the parent only supplies layout params and the
        // addView below does any attaching; attachToParent true with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.fragment_comments_main_row, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentCommentsMainRowBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the given view is not a CommonBulletListItem.
        return new FragmentCommentsMainRowBinding((CommonBulletListItem) rootView);
    }
}
