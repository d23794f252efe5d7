/*
 * Binds the single contact EditText of request_contact_form_content, which inflate adds directly
 * into a required parent, so getRoot returns that parent.
 */
package de.welvotra.newversion.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import de.welvotra.newversion.R;

public final class RequestContactFormContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText contact;

  private RequestContactFormContentBinding(@NonNull View rootView, @NonNull EditText contact) {
    this.rootView = rootView;
    this.contact = contact;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestContactFormContentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException named parent for a null parent, since the @NonNull annotation
    // is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.request_contact_form_content, parent);
    // Searches the parent, which now holds the inflated views, rather than a separate root.
    return bind(parent);
  }

  @NonNull
  public static RequestContactFormContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = de.abihome.abihome.R.id.contact;
      EditText contact = rootView.findViewById(id);
      if (contact == null) {
        break missingId;
      }

      return new RequestContactFormContentBinding(rootView, contact);
    }
    // Reached only when the contact view is missing; id then holds its ID, turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
