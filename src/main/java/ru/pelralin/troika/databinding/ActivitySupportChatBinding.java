/*
 * Holds typed references to the support chat layout: a chat view and an included loading
 * indicator. inflate builds the layout and passes its root to bind. bind throws a
 * NullPointerException naming the first required view it cannot find.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sofit.onlinechatsdk.ChatView;

import ru.pelralin.troika.R;

public final class ActivitySupportChatBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ChatView chatView;

  @NonNull
  public final CenterLoadingIndicatorBinding loadingContainer;

  public ActivitySupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ChatView chatView, @NonNull CenterLoadingIndicatorBinding loadingContainer) {
    this.rootView = rootView;
    this.chatView = chatView;
    this.loadingContainer = loadingContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. The root is added to parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return, leaving id set to the view that was not
    // found.
    missingId: {
      id = R.id.chatView;
      ChatView chatView = ViewBindings.findChildViewById(rootView, id);
      if (chatView == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      View loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }
      // The included indicator goes through CenterLoadingIndicatorBinding.bind, which throws if
      // its circular progress bar is missing.
      CenterLoadingIndicatorBinding binding_loadingContainer = CenterLoadingIndicatorBinding.bind(loadingContainer);

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySupportChatBinding((ConstraintLayout) rootView, chatView,
          binding_loadingContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
