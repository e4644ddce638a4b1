/*
 * Holds typed references to the main screen's views so callers skip repeated id lookups. inflate
 * builds the activity_main layout and hands its root to bind, which finds each required child by
 * id and only then calls the private constructor. If a child is missing, bind throws a
 * NullPointerException naming the first id not found, so every public field of a returned instance
 * is non-null. The bottom navigation comes back as its own ViewBottomNavBinding rather than as a
 * plain view.
 */
package com.valranor.bloomhealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.valranor.bloomhealth.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewBottomNavBinding bottomNav;

  @NonNull
  public final Button btnAbout;

  @NonNull
  public final Button btnContact;

  @NonNull
  public final Button btnPrivacy;

  @NonNull
  public final Button btnTerms;

  @NonNull
  public final LinearLayout footer;

  @NonNull
  public final FragmentContainerView navHostFragment;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Private, so instances come only from bind, after each argument has passed its null check.
   */
  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull ViewBottomNavBinding bottomNav, @NonNull Button btnAbout, @NonNull Button btnContact,
      @NonNull Button btnPrivacy, @NonNull Button btnTerms, @NonNull LinearLayout footer,
      @NonNull FragmentContainerView navHostFragment, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.bottomNav = bottomNav;
    this.btnAbout = btnAbout;
    this.btnContact = btnContact;
    this.btnPrivacy = btnPrivacy;
    this.btnTerms = btnTerms;
    this.footer = footer;
    this.navHostFragment = navHostFragment;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root rather than the parent. A given
    // parent still supplies layout params, and attaching is done by hand on the next line.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds the id just tried, and the
    // code after the block reports that id. Lookups run in the order written, so only the first
    // missing view is named.
    missingId: {
      id = R.id.bottom_nav;
      View bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }
      // Bound at once, before btn_about is searched, so any failure from the nested bind comes
      // ahead of later lookups.
      ViewBottomNavBinding bindingBottomNav = ViewBottomNavBinding.bind(bottomNav);

      id = R.id.btn_about;
      Button btnAbout = ViewBindings.findChildViewById(rootView, id);
      if (btnAbout == null) {
        break missingId;
      }

      id = R.id.btn_contact;
      Button btnContact = ViewBindings.findChildViewById(rootView, id);
      if (btnContact == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      Button btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      Button btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.footer;
      LinearLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.nav_host_fragment;
      FragmentContainerView navHostFragment = ViewBindings.findChildViewById(rootView, id);
      if (navHostFragment == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // LinearLayout or a ClassCastException is raised.
      return new ActivityMainBinding((LinearLayout) rootView, bindingBottomNav, btnAbout,
          btnContact, btnPrivacy, btnTerms, footer, navHostFragment, toolbar);
    }
    // Example: with btn_contact absent, id still holds that id here, and the message ends with the
    // package-qualified name getResourceName gives, ending in id/btn_contact.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
