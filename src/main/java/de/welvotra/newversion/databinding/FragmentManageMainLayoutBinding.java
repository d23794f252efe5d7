/*
 * Holds typed references to the views of the fragment_manage_main_layout layout, so callers can
 * reach each view without looking it up again. A caller either inflates the layout through one of
 * the inflate overloads, which both end in bind, or passes an already inflated root straight to
 * bind. bind finds each required child by id under the root and stops at the first id that yields
 * null. In that case it throws a NullPointerException naming the id; otherwise it hands every view
 * to the private constructor. The instance never changes after construction, and getRoot returns
 * its ConstraintLayout root.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import de.welvotra.newversion.R;

/**
 * Implements ViewBinding, so generic code can take the root through getRoot without knowing this
 * layout's fields.
 */
public final class FragmentManageMainLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public fields are final and marked NonNull because bind constructs an instance only after
   * every lookup has returned a view; each field points into the hierarchy under rootView.
   */
  @NonNull
  public final LinearLayout classYear;

  @NonNull
  public final TextView classYearValue;

  /**
   * Declared as plain View, so a view of any class at this id satisfies the lookup in bind;
   * inviteDivider is declared the same way.
   */
  @NonNull
  public final View fakeGuideline;

  @NonNull
  public final LinearLayout generalSettingsAffiliate;

  @NonNull
  public final Button generalSettingsAffiliateLink;

  @NonNull
  public final ConstraintLayout generalSettingsAffiliateProgram;

  @NonNull
  public final ImageView generalSettingsAffiliateProgramArrow;

  @NonNull
  public final TextView generalSettingsAffiliateProgramHelp;

  @NonNull
  public final ImageView generalSettingsAffiliateProgramLogo;

  @NonNull
  public final TextView generalSettingsAffiliateProgramMain;

  @NonNull
  public final ConstraintLayout generalSettingsButton;

  @NonNull
  public final TextView generalSettingsDescription;

  @NonNull
  public final ImageView generalSettingsIcon;

  @NonNull
  public final TextView generalSettingsTitle;

  @NonNull
  public final ConstraintLayout inviteButton;

  @NonNull
  public final TextView inviteDescription;

  @NonNull
  public final View inviteDivider;

  @NonNull
  public final ImageView inviteExternalShare;

  @NonNull
  public final ImageView inviteIcon;

  @NonNull
  public final TextView inviteTitle;

  @NonNull
  public final LinearLayout schoolId;

  @NonNull
  public final TextView schooldIdValue;

  @NonNull
  public final ConstraintLayout shirtsButton;

  @NonNull
  public final TextView shirtsDescription;

  @NonNull
  public final ImageView shirtsIcon;

  @NonNull
  public final TextView shirtsTitle;

  @NonNull
  public final LinearLayout studentsNumber;

  @NonNull
  public final TextView studentsNumberValue;

  @NonNull
  public final ConstraintLayout userDataContainer;

  @NonNull
  public final FrameLayout userDataWrapper;

  /**
   * Typed as the makeramen RoundedImageView; if the view at this id is of another class, the
   * assignment in bind throws ClassCastException instead of taking the missing-id path.
   */
  @NonNull
  public final RoundedImageView userImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userRole;

  @NonNull
  public final ImageView userSettings;

  @NonNull
  public final ConstraintLayout yearbookButton;

  @NonNull
  public final TextView yearbookDescription;

  @NonNull
  public final ImageView yearbookIcon;

  @NonNull
  public final TextView yearbookTitle;

  /**
   * Private, so the only way to get an instance is bind, which never passes a null argument; the
   * body only stores each reference in the field of the same name.
   */
  private FragmentManageMainLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout classYear, @NonNull TextView classYearValue, @NonNull View fakeGuideline,
      @NonNull LinearLayout generalSettingsAffiliate, @NonNull Button generalSettingsAffiliateLink,
      @NonNull ConstraintLayout generalSettingsAffiliateProgram,
      @NonNull ImageView generalSettingsAffiliateProgramArrow,
      @NonNull TextView generalSettingsAffiliateProgramHelp,
      @NonNull ImageView generalSettingsAffiliateProgramLogo,
      @NonNull TextView generalSettingsAffiliateProgramMain,
      @NonNull ConstraintLayout generalSettingsButton,
      @NonNull TextView generalSettingsDescription, @NonNull ImageView generalSettingsIcon,
      @NonNull TextView generalSettingsTitle, @NonNull ConstraintLayout inviteButton,
      @NonNull TextView inviteDescription, @NonNull View inviteDivider,
      @NonNull ImageView inviteExternalShare, @NonNull ImageView inviteIcon,
      @NonNull TextView inviteTitle, @NonNull LinearLayout schoolId,
      @NonNull TextView schooldIdValue, @NonNull ConstraintLayout shirtsButton,
      @NonNull TextView shirtsDescription, @NonNull ImageView shirtsIcon,
      @NonNull TextView shirtsTitle, @NonNull LinearLayout studentsNumber,
      @NonNull TextView studentsNumberValue, @NonNull ConstraintLayout userDataContainer,
      @NonNull FrameLayout userDataWrapper, @NonNull RoundedImageView userImage,
      @NonNull TextView userName, @NonNull TextView userRole, @NonNull ImageView userSettings,
      @NonNull ConstraintLayout yearbookButton, @NonNull TextView yearbookDescription,
      @NonNull ImageView yearbookIcon, @NonNull TextView yearbookTitle) {
    this.rootView = rootView;
    this.classYear = classYear;
    this.classYearValue = classYearValue;
    this.fakeGuideline = fakeGuideline;
    this.generalSettingsAffiliate = generalSettingsAffiliate;
    this.generalSettingsAffiliateLink = generalSettingsAffiliateLink;
    this.generalSettingsAffiliateProgram = generalSettingsAffiliateProgram;
    this.generalSettingsAffiliateProgramArrow = generalSettingsAffiliateProgramArrow;
    this.generalSettingsAffiliateProgramHelp = generalSettingsAffiliateProgramHelp;
    this.generalSettingsAffiliateProgramLogo = generalSettingsAffiliateProgramLogo;
    this.generalSettingsAffiliateProgramMain = generalSettingsAffiliateProgramMain;
    this.generalSettingsButton = generalSettingsButton;
    this.generalSettingsDescription = generalSettingsDescription;
    this.generalSettingsIcon = generalSettingsIcon;
    this.generalSettingsTitle = generalSettingsTitle;
    this.inviteButton = inviteButton;
    this.inviteDescription = inviteDescription;
    this.inviteDivider = inviteDivider;
    this.inviteExternalShare = inviteExternalShare;
    this.inviteIcon = inviteIcon;
    this.inviteTitle = inviteTitle;
    this.schoolId = schoolId;
    this.schooldIdValue = schooldIdValue;
    this.shirtsButton = shirtsButton;
    this.shirtsDescription = shirtsDescription;
    this.shirtsIcon = shirtsIcon;
    this.shirtsTitle = shirtsTitle;
    this.studentsNumber = studentsNumber;
    this.studentsNumberValue = studentsNumberValue;
    this.userDataContainer = userDataContainer;
    this.userDataWrapper = userDataWrapper;
    this.userImage = userImage;
    this.userName = userName;
    this.userRole = userRole;
    this.userSettings = userSettings;
    this.yearbookButton = yearbookButton;
    this.yearbookDescription = yearbookDescription;
    this.yearbookIcon = yearbookIcon;
    this.yearbookTitle = yearbookTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageMainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to LayoutInflater.inflate with false, so the parent only supplies layout params;
   * attaching is done separately below with addView when requested. Both paths go through bind, so
   * a layout lacking a required id throws from here.
   */
  @NonNull
  public static FragmentManageMainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manage_main_layout, parent, false);
    // With attachToParent true and a null parent, parent.addView throws NullPointerException, so
    // callers that ask to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if an id is missing the root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentManageMainLayoutBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so after a break it still holds the id of the lookup
    // that failed and the message below can name it.
    int id;
    // Each lookup breaks out of this block on null, and the return is reached only when all of
    // them succeed. Lookups run in declaration order, so only the first missing view is reported.
    // For example, if classYear is found but classYearValue is not, id holds the classYearValue id
    // at the break and no later view is looked up.
    missingId: {
      id = R.id.classYear;
      // findViewById searches rootView itself and its descendants; its generic return type is
      // inferred from this local's type, so a view of an incompatible class fails with
      // ClassCastException rather than null.
      LinearLayout classYear = rootView.findViewById(id);
      if (classYear == null) {
        break missingId;
      }

      // This id and several below are read from de.abihome.abihome.R rather than this package's R,
      // so the int searched for is whatever that class holds under the name.
      id = de.abihome.abihome.R.id.classYearValue;
      TextView classYearValue = rootView.findViewById(id);
      if (classYearValue == null) {
        break missingId;
      }

      id = R.id.fakeGuideline;
      View fakeGuideline = rootView.findViewById(id);
      if (fakeGuideline == null) {
        break missingId;
      }

      id = R.id.generalSettingsAffiliate;
      LinearLayout generalSettingsAffiliate = rootView.findViewById(id);
      if (generalSettingsAffiliate == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.generalSettingsAffiliateLink;
      Button generalSettingsAffiliateLink = rootView.findViewById(id);
      if (generalSettingsAffiliateLink == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.generalSettingsAffiliateProgram;
      ConstraintLayout generalSettingsAffiliateProgram = rootView.findViewById(id);
      if (generalSettingsAffiliateProgram == null) {
        break missingId;
      }

      id = R.id.generalSettingsAffiliateProgramArrow;
      ImageView generalSettingsAffiliateProgramArrow = rootView.findViewById(id);
      if (generalSettingsAffiliateProgramArrow == null) {
        break missingId;
      }

      id = R.id.generalSettingsAffiliateProgramHelp;
      TextView generalSettingsAffiliateProgramHelp = rootView.findViewById(id);
      if (generalSettingsAffiliateProgramHelp == null) {
        break missingId;
      }

      id = R.id.generalSettingsAffiliateProgramLogo;
      ImageView generalSettingsAffiliateProgramLogo = rootView.findViewById(id);
      if (generalSettingsAffiliateProgramLogo == null) {
        break missingId;
      }

      id = R.id.generalSettingsAffiliateProgramMain;
      TextView generalSettingsAffiliateProgramMain = rootView.findViewById(id);
      if (generalSettingsAffiliateProgramMain == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.generalSettingsButton;
      ConstraintLayout generalSettingsButton = rootView.findViewById(id);
      if (generalSettingsButton == null) {
        break missingId;
      }

      id = R.id.generalSettingsDescription;
      TextView generalSettingsDescription = rootView.findViewById(id);
      if (generalSettingsDescription == null) {
        break missingId;
      }

      id = R.id.generalSettingsIcon;
      ImageView generalSettingsIcon = rootView.findViewById(id);
      if (generalSettingsIcon == null) {
        break missingId;
      }

      id = R.id.generalSettingsTitle;
      TextView generalSettingsTitle = rootView.findViewById(id);
      if (generalSettingsTitle == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.inviteButton;
      ConstraintLayout inviteButton = rootView.findViewById(id);
      if (inviteButton == null) {
        break missingId;
      }

      id = R.id.inviteDescription;
      TextView inviteDescription = rootView.findViewById(id);
      if (inviteDescription == null) {
        break missingId;
      }

      id = R.id.inviteDivider;
      View inviteDivider = rootView.findViewById(id);
      if (inviteDivider == null) {
        break missingId;
      }

      id = R.id.inviteExternalShare;
      ImageView inviteExternalShare = rootView.findViewById(id);
      if (inviteExternalShare == null) {
        break missingId;
      }

      id = R.id.inviteIcon;
      ImageView inviteIcon = rootView.findViewById(id);
      if (inviteIcon == null) {
        break missingId;
      }

      id = R.id.inviteTitle;
      TextView inviteTitle = rootView.findViewById(id);
      if (inviteTitle == null) {
        break missingId;
      }

      id = R.id.schoolId;
      LinearLayout schoolId = rootView.findViewById(id);
      if (schoolId == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.schooldIdValue;
      TextView schooldIdValue = rootView.findViewById(id);
      if (schooldIdValue == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsButton;
      ConstraintLayout shirtsButton = rootView.findViewById(id);
      if (shirtsButton == null) {
        break missingId;
      }

      id = R.id.shirtsDescription;
      TextView shirtsDescription = rootView.findViewById(id);
      if (shirtsDescription == null) {
        break missingId;
      }

      id = R.id.shirtsIcon;
      ImageView shirtsIcon = rootView.findViewById(id);
      if (shirtsIcon == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.shirtsTitle;
      TextView shirtsTitle = rootView.findViewById(id);
      if (shirtsTitle == null) {
        break missingId;
      }

      id = R.id.studentsNumber;
      LinearLayout studentsNumber = rootView.findViewById(id);
      if (studentsNumber == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.studentsNumberValue;
      TextView studentsNumberValue = rootView.findViewById(id);
      if (studentsNumberValue == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userDataContainer;
      ConstraintLayout userDataContainer = rootView.findViewById(id);
      if (userDataContainer == null) {
        break missingId;
      }

      id = R.id.userDataWrapper;
      FrameLayout userDataWrapper = rootView.findViewById(id);
      if (userDataWrapper == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userImage;
      RoundedImageView userImage = rootView.findViewById(id);
      if (userImage == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.userRole;
      TextView userRole = rootView.findViewById(id);
      if (userRole == null) {
        break missingId;
      }

      id = R.id.userSettings;
      ImageView userSettings = rootView.findViewById(id);
      if (userSettings == null) {
        break missingId;
      }

      id = de.abihome.abihome.R.id.yearbookButton;
      ConstraintLayout yearbookButton = rootView.findViewById(id);
      if (yearbookButton == null) {
        break missingId;
      }

      id = R.id.yearbookDescription;
      TextView yearbookDescription = rootView.findViewById(id);
      if (yearbookDescription == null) {
        break missingId;
      }

      id = R.id.yearbookIcon;
      ImageView yearbookIcon = rootView.findViewById(id);
      if (yearbookIcon == null) {
        break missingId;
      }

      // Last lookup; once it passes, every constructor argument is non-null.
      id = R.id.yearbookTitle;
      TextView yearbookTitle = rootView.findViewById(id);
      if (yearbookTitle == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, and a root of another class throws ClassCastException
      // here even though every child was found. Many arguments share a type, such as TextView or
      // ImageView, so swapping two of them would still compile and bind views to the wrong fields.
      return new FragmentManageMainLayoutBinding((ConstraintLayout) rootView, classYear,
          classYearValue, fakeGuideline, generalSettingsAffiliate, generalSettingsAffiliateLink,
          generalSettingsAffiliateProgram, generalSettingsAffiliateProgramArrow,
          generalSettingsAffiliateProgramHelp, generalSettingsAffiliateProgramLogo,
          generalSettingsAffiliateProgramMain, generalSettingsButton, generalSettingsDescription,
          generalSettingsIcon, generalSettingsTitle, inviteButton, inviteDescription, inviteDivider,
          inviteExternalShare, inviteIcon, inviteTitle, schoolId, schooldIdValue, shirtsButton,
          shirtsDescription, shirtsIcon, shirtsTitle, studentsNumber, studentsNumberValue,
          userDataContainer, userDataWrapper, userImage, userName, userRole, userSettings,
          yearbookButton, yearbookDescription, yearbookIcon, yearbookTitle);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown so a missing view is reported at bind time instead of
    // leaving a null in a NonNull field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
