/*
 * Binds the layout_record_transport_terminal resource, whose root is a ConstraintLayout. bind
 * requires twelve child ids in a fixed order and keeps six as fields: the button, its container,
 * the two Group helpers, the RecyclerView and tvTerminalsTransport. It also hands the included
 * instruction container to LayoutTerminalInstructionContainerBinding.bind, so that nested layout
 * is processed during the same call. If any lookup fails, bind throws, naming the first absent id.
 */
package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import ru.pelralin.troika.R;

public final class LayoutRecordTransportTerminalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnJaldaTorOnTransport;

  @NonNull
  public final FrameLayout buyButtonContainer;

  /**
   * A ConstraintLayout Group: visibility set on it is applied to the views it references.
   */
  @NonNull
  public final Group groupTransportEmptyTickets;

  @NonNull
  public final Group groupTransportPurchasedTickets;

  @NonNull
  public final RecyclerView rvPurchasedTickets;

  @NonNull
  public final TextView tvTerminalsTransport;

  public LayoutRecordTransportTerminalBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnJaldaTorOnTransport,
      @NonNull FrameLayout buyButtonContainer, @NonNull Group groupTransportEmptyTickets,
      @NonNull Group groupTransportPurchasedTickets, @NonNull RecyclerView rvPurchasedTickets,
      @NonNull TextView tvTerminalsTransport) {
    this.rootView = rootView;
    this.btnJaldaTorOnTransport = btnJaldaTorOnTransport;
    this.buyButtonContainer = buyButtonContainer;
    this.groupTransportEmptyTickets = groupTransportEmptyTickets;
    this.groupTransportPurchasedTickets = groupTransportPurchasedTickets;
    this.rvPurchasedTickets = rvPurchasedTickets;
    this.tvTerminalsTransport = tvTerminalsTransport;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecordTransportTerminalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecordTransportTerminalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is this layout's root; parent, if given, only
    // provides layout params.
    View root = inflater.inflate(R.layout.layout_record_transport_terminal, parent, false);
    if (attachToParent) {
      // Attaching comes before bind, so the root stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecordTransportTerminalBinding bind(@NonNull View rootView) {
    // Every listed view is required; the first missing one is reported by its resource name.
    int id;
    // Lookups assign id first, so a break leaves the absent id behind. With attentionContainer
    // present and btnJaldaTorOnTransport absent, the message names btnJaldaTorOnTransport, however
    // many later views are also absent.
    missingId: {
      // attentionContainer, both guidelines, the included container and the two title text views
      // are required here but are never passed to the constructor.
      id = R.id.attentionContainer;
      FrameLayout attentionContainer = ViewBindings.findChildViewById(rootView, id);
      if (attentionContainer == null) {
        break missingId;
      }

      id = R.id.btnJaldaTorOnTransport;
      MaterialButton btnJaldaTorOnTransport = ViewBindings.findChildViewById(rootView, id);
      if (btnJaldaTorOnTransport == null) {
        break missingId;
      }

      id = R.id.buyButtonContainer;
      FrameLayout buyButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buyButtonContainer == null) {
        break missingId;
      }

      id = R.id.groupTransportEmptyTickets;
      Group groupTransportEmptyTickets = ViewBindings.findChildViewById(rootView, id);
      if (groupTransportEmptyTickets == null) {
        break missingId;
      }

      id = R.id.groupTransportPurchasedTickets;
      Group groupTransportPurchasedTickets = ViewBindings.findChildViewById(rootView, id);
      if (groupTransportPurchasedTickets == null) {
        break missingId;
      }

      id = R.id.guidelineEnd;
      Guideline guidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (guidelineEnd == null) {
        break missingId;
      }

      id = R.id.guidelineStart;
      Guideline guidelineStart = ViewBindings.findChildViewById(rootView, id);
      if (guidelineStart == null) {
        break missingId;
      }

      id = R.id.includeTerminalInstructionContainer;
      // Typed as a plain View, so any view carrying this id passes this check; the nested bind
      // call below then receives it.
      View includeTerminalInstructionContainer = ViewBindings.findChildViewById(rootView, id);
      if (includeTerminalInstructionContainer == null) {
        break missingId;
      }
      // The nested binding returned here is not kept, and no field exposes it. Any exception from
      // this call is not caught here, so it leaves bind directly instead of going through the
      // missingId label and its message.
      LayoutTerminalInstructionContainerBinding.bind(includeTerminalInstructionContainer);

      id = R.id.rvPurchasedTickets;
      RecyclerView rvPurchasedTickets = ViewBindings.findChildViewById(rootView, id);
      if (rvPurchasedTickets == null) {
        break missingId;
      }

      id = R.id.tvPurchasedTicketsTitle;
      TextView tvPurchasedTicketsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurchasedTicketsTitle == null) {
        break missingId;
      }

      id = R.id.tvTerminalsTransport;
      TextView tvTerminalsTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvTerminalsTransport == null) {
        break missingId;
      }

      id = R.id.tvTicketEmptyTitle;
      TextView tvTicketEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketEmptyTitle == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; a root of any other type throws ClassCastException here.
      return new LayoutRecordTransportTerminalBinding((ConstraintLayout) rootView,
          btnJaldaTorOnTransport, buyButtonContainer, groupTransportEmptyTickets,
          groupTransportPurchasedTickets, rvPurchasedTickets, tvTerminalsTransport);
    }
    // Reached only through a break, after id was set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
