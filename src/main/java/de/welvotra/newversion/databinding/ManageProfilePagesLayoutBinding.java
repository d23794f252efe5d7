/*
 * Holds typed references to the views of manage_profile_pages_layout under a FrameLayout root.
 * These include a SwitchCompat, a SeekBar, a DragDropSwipeRecyclerView from an external library, a
 * plain RecyclerView, and an included add-button sub-layout wrapped in a nested
 * CommonAddButtonRoundBlackBinding. The inflate methods end in bind, which looks up nine IDs in a
 * fixed order and binds the include as soon as it is found. It then either constructs the holder
 * or throws an exception naming the first ID that was missing.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.ernestoyaquello.dragdropswiperecyclerview.DragDropSwipeRecyclerView;

import de.welvotra.newversion.R;

public final class ManageProfilePagesLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonAddButtonRoundBlackBinding addButton;

  @NonNull
  public final SwitchCompat allowUpload;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageButton dragButton;

  @NonNull
  public final TextView maxCharacters;

  /**
   * Typed as the library's recycler class, so callers can use its own API without casting.
   */
  @NonNull
  public final DragDropSwipeRecyclerView questionsContainer;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView suggestionsLabel;

  @NonNull
  public final RecyclerView suggestionsList;

  private ManageProfilePagesLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull CommonAddButtonRoundBlackBinding addButton, @NonNull SwitchCompat allowUpload,
      @NonNull LinearLayout container, @NonNull ImageButton dragButton,
      @NonNull TextView maxCharacters, @NonNull DragDropSwipeRecyclerView questionsContainer,
      @NonNull SeekBar seekBar, @NonNull TextView suggestionsLabel,
      @NonNull RecyclerView suggestionsList) {
    this.rootView = rootView;
    this.addButton = addButton;
    this.allowUpload = allowUpload;
    this.container = container;
    this.dragButton = dragButton;
    this.maxCharacters = maxCharacters;
    this.questionsContainer = questionsContainer;
    this.seekBar = seekBar;
    this.suggestionsLabel = suggestionsLabel;
    this.suggestionsList = suggestionsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageProfilePagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageProfilePagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build layout params for the root; attaching is left to the
    // addView below, which throws on a null parent.
    View root = inflater.inflate(R.layout.manage_profile_pages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageProfilePagesLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step, so that a break reports exactly that view.
    int id;
    missingId: {
      // Lookup order is addButton, allowUpload, container, dragButton, maxCharacters,
      // questionsContainer, seekBar, suggestionsLabel, suggestionsList; the first null ends the
      // block.
      id = R.id.addButton;
      View addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }
      // The include is bound right after it is found and before the remaining lookups. An
      // exception from the nested bind escapes here, and the later IDs are never checked.
      CommonAddButtonRoundBlackBinding binding_addButton = CommonAddButtonRoundBlackBinding.bind(addButton);

      id = R.id.allowUpload;
      SwitchCompat allowUpload = rootView.findViewById(id);
      if (allowUpload == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dragButton;
      ImageButton dragButton = rootView.findViewById(id);
      if (dragButton == null) {
        break missingId;
      }

      id = R.id.maxCharacters;
      TextView maxCharacters = rootView.findViewById(id);
      if (maxCharacters == null) {
        break missingId;
      }

      id = R.id.questionsContainer;
      // findViewById is generic, so a view with this ID but of another class fails on assignment
      // with ClassCastException instead of taking the missing-ID path.
      DragDropSwipeRecyclerView questionsContainer = rootView.findViewById(id);
      if (questionsContainer == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.suggestionsLabel;
      TextView suggestionsLabel = rootView.findViewById(id);
      if (suggestionsLabel == null) {
        break missingId;
      }

      id = R.id.suggestionsList;
      RecyclerView suggestionsList = rootView.findViewById(id);
      if (suggestionsList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all nine
      // children were found.
      return new ManageProfilePagesLayoutBinding((FrameLayout) rootView, binding_addButton,
          allowUpload, container, dragButton, maxCharacters, questionsContainer, seekBar,
          suggestionsLabel, suggestionsList);
    }
    // getResourceName gives the readable package:type/entry form of the missing ID for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
