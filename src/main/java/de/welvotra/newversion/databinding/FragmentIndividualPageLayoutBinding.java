/*
 * Binds a page on a RelativeLayout root that holds a PDFView for a current file, a TextView used
 * as a delete control, a RoundedImageView for a new file and a TextView title. inflate builds the
 * tree, optionally adds it to a parent, and calls bind. bind looks up currentFile, deleteButton,
 * newFile and titleScreen in that order. It stops at the first one missing and throws with its
 * resource name, so a returned binding holds all four views.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;
import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

public final class FragmentIndividualPageLayoutBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final PDFView currentFile;

    public final TextView deleteButton;

    public final RoundedImageView newFile;

    public final TextView titleScreen;

    private FragmentIndividualPageLayoutBinding(RelativeLayout rootView, PDFView currentFile,
            TextView deleteButton, RoundedImageView newFile, TextView titleScreen) {
        this.rootView = rootView;
        this.currentFile = currentFile;
        this.deleteButton = deleteButton;
        this.newFile = newFile;
        this.titleScreen = titleScreen;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }

    public static FragmentIndividualPageLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentIndividualPageLayoutBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root matching layout params without
        // attaching it. The later addView needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_individual_page_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentIndividualPageLayoutBinding bind(View rootView) {
        // id holds the view being looked up, so the first missing one is reported.
        int id;
        // Every break skips the constructor and reaches the throw, so partial bindings cannot be
        // returned.
        missingId: {
            id = de.abihome.abihome.R.id.currentFile;
            PDFView currentFile = rootView.findViewById(id);
            if (currentFile == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.deleteButton;
            // Unlike in the row layouts, deleteButton is a TextView here; an ImageView with this
            // ID would throw ClassCastException.
            TextView deleteButton = rootView.findViewById(id);
            if (deleteButton == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.newFile;
            // newFile must be a RoundedImageView; a view of another class under this ID fails with
            // ClassCastException.
            RoundedImageView newFile = rootView.findViewById(id);
            if (newFile == null) {
                break missingId;
            }

            id = de.abihome.abihome.R.id.titleScreen;
            TextView titleScreen = rootView.findViewById(id);
            if (titleScreen == null) {
                break missingId;
            }

            // The root cast requires the layout's top view to be a RelativeLayout, or it throws
            // ClassCastException.
            return new FragmentIndividualPageLayoutBinding((RelativeLayout) rootView, currentFile,
                    deleteButton, newFile, titleScreen);
        }
        // Example: if only titleScreen is absent, the first three lookups succeed and the message
        // names the fourth ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
