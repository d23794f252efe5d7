/*
 * Holds typed references to the views of the manage_yearbooks_layout layout, whose root is a
 * ScrollView. inflate builds the tree and passes it to bind, which looks up nine child views by ID
 * and gives them to the private constructor. Those views are five CommonBulletListItem entries,
 * two LinearLayout sections named print and video, and two Buttons. Callers use the final public
 * fields to fill the entries and attach click handling once the binding is built.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;
import de.welvotra.newversion.utils.widgets.CommonBulletListItem;

public final class ManageYearbooksLayoutBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The five CommonBulletListItem fields use the project's own widget type. The casting assignment
   * in bind throws ClassCastException if the view found under one of these IDs is of another
   * class.
   */
  @NonNull
  public final CommonBulletListItem bloopers;

  @NonNull
  public final CommonBulletListItem comments;

  @NonNull
  public final LinearLayout print;

  @NonNull
  public final CommonBulletListItem profilePage;

  @NonNull
  public final CommonBulletListItem rankings;

  @NonNull
  public final Button requestYearbooksButton;

  @NonNull
  public final CommonBulletListItem teachersGreetings;

  @NonNull
  public final LinearLayout video;

  @NonNull
  public final Button videoButton;

  private ManageYearbooksLayoutBinding(@NonNull ScrollView rootView,
      @NonNull CommonBulletListItem bloopers, @NonNull CommonBulletListItem comments,
      @NonNull LinearLayout print, @NonNull CommonBulletListItem profilePage,
      @NonNull CommonBulletListItem rankings, @NonNull Button requestYearbooksButton,
      @NonNull CommonBulletListItem teachersGreetings, @NonNull LinearLayout video,
      @NonNull Button videoButton) {
    this.rootView = rootView;
    this.bloopers = bloopers;
    this.comments = comments;
    this.print = print;
    this.profilePage = profilePage;
    this.rankings = rankings;
    this.requestYearbooksButton = requestYearbooksButton;
    this.teachersGreetings = teachersGreetings;
    this.video = video;
    this.videoButton = videoButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageYearbooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent gives the ScrollView root no layout parameters from a container, so this
    // form suits only roots that set their size in some other way.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageYearbooksLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only to derive layout parameters, and the view is
    // attached separately. So attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.manage_yearbooks_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageYearbooksLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its ID.
    int id;
    // Any break leaves id set to the ID that failed. For example, if only videoButton is missing,
    // the eight earlier lookups succeed and the error names videoButton. If print and video are
    // both missing, only print is reported, because the block stops at the first failure.
    missingId: {
      id = R.id.bloopers;
      CommonBulletListItem bloopers = rootView.findViewById(id);
      if (bloopers == null) {
        break missingId;
      }

      id = R.id.comments;
      CommonBulletListItem comments = rootView.findViewById(id);
      if (comments == null) {
        break missingId;
      }

      id = R.id.print;
      LinearLayout print = rootView.findViewById(id);
      if (print == null) {
        break missingId;
      }

      id = R.id.profilePage;
      CommonBulletListItem profilePage = rootView.findViewById(id);
      if (profilePage == null) {
        break missingId;
      }

      id = R.id.rankings;
      CommonBulletListItem rankings = rootView.findViewById(id);
      if (rankings == null) {
        break missingId;
      }

      id = R.id.requestYearbooksButton;
      Button requestYearbooksButton = rootView.findViewById(id);
      if (requestYearbooksButton == null) {
        break missingId;
      }

      id = R.id.teachersGreetings;
      CommonBulletListItem teachersGreetings = rootView.findViewById(id);
      if (teachersGreetings == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = rootView.findViewById(id);
      if (video == null) {
        break missingId;
      }

      id = R.id.videoButton;
      Button videoButton = rootView.findViewById(id);
      if (videoButton == null) {
        break missingId;
      }

      // The ScrollView cast runs only once all nine views are found, so a root of another type
      // fails with ClassCastException and not with the missing-view message.
      return new ManageYearbooksLayoutBinding((ScrollView) rootView, bloopers, comments, print,
          profilePage, rankings, requestYearbooksButton, teachersGreetings, video, videoButton);
    }
    // getResourceName gives the full package:type/entry name of the failing ID. It throws
    // Resources.NotFoundException if the ID is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
