/*
 * Holds typed references to the views of the main activity layout. inflate builds the layout and
 * hands its root to bind. bind looks up each required child by id in a fixed order and throws a
 * NullPointerException naming the first one that is missing. The two included layouts are wrapped
 * by their own binding classes' bind methods.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import ru.pelralin.troika.R;

/**
 * bind creates an instance only after finding every view passed to the constructor, which is why
 * the fields are marked non-null.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final BottomNavigationView bottomNavigationBar;

  /**
   * Binding of an included layout, made by LayoutErrorBinding.bind from the included view.
   */
  @NonNull
  public final LayoutErrorBinding includedError;

  @NonNull
  public final LayoutNoConnectionBinding includedNoConnection;

  @NonNull
  public final FrameLayout networkReconnectBanner;

  @NonNull
  public final CoordinatorLayout snackBarCoordinator;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Stores what it is given without checks; bind is the path that confirms each view exists before
   * calling it.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull BottomNavigationView bottomNavigationBar, @NonNull LayoutErrorBinding includedError,
      @NonNull LayoutNoConnectionBinding includedNoConnection,
      @NonNull FrameLayout mainFragmentHolder,
      @NonNull FrameLayout networkReconnectBanner,
      @NonNull CoordinatorLayout snackBarCoordinator, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bottomNavigationBar = bottomNavigationBar;
    this.includedError = includedError;
    this.includedNoConnection = includedNoConnection;
    this.networkReconnectBanner = networkReconnectBanner;
    this.snackBarCoordinator = snackBarCoordinator;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and a given parent only supplies layout parameters.
    // attachToParent adds the root afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so after a break it names the first missing view. For example,
    // if the app bar is found but the bottom navigation bar is not, the exception names the bottom
    // navigation bar's id.
    int id;
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bottomNavigationBar;
      BottomNavigationView bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.includedError;
      View includedError = ViewBindings.findChildViewById(rootView, id);
      if (includedError == null) {
        break missingId;
      }
      // The included view is wrapped by its own binding class before the remaining lookups
      // continue.
      LayoutErrorBinding binding_includedError = LayoutErrorBinding.bind(includedError);

      id = R.id.includedNoConnection;
      View includedNoConnection = ViewBindings.findChildViewById(rootView, id);
      if (includedNoConnection == null) {
        break missingId;
      }
      LayoutNoConnectionBinding binding_includedNoConnection = LayoutNoConnectionBinding.bind(includedNoConnection);

      id = R.id.main_fragment_holder;
      FrameLayout mainFragmentHolder = ViewBindings.findChildViewById(rootView, id);
      if (mainFragmentHolder == null) {
        break missingId;
      }

      id = R.id.networkReconnectBanner;
      FrameLayout networkReconnectBanner = ViewBindings.findChildViewById(rootView, id);
      if (networkReconnectBanner == null) {
        break missingId;
      }

      id = R.id.reconnectProgressbar;
      ProgressBar reconnectProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (reconnectProgressbar == null) {
        break missingId;
      }

      id = R.id.snackBarCoordinator;
      CoordinatorLayout snackBarCoordinator = ViewBindings.findChildViewById(rootView, id);
      if (snackBarCoordinator == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, appbar, bottomNavigationBar,
          binding_includedError, binding_includedNoConnection, mainFragmentHolder,
          networkReconnectBanner, snackBarCoordinator, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
