package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.pelralin.troika.R;

/**
 * Binding for fragment_terminals_instructions (screen 23): how tickets are recorded at terminals and on transport.
 */
public final class FragmentTerminalsInstructionsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView tvInstructionsTitle;

  @NonNull
  public final TextView tvInstructionsText;

  @NonNull
  public final LayoutMkbEleksnetInstructionBinding includeMkbEleksnetInstruction;

  @NonNull
  public final LayoutTerminalInstructionContainerBinding includeTerminalInstructionContainer;

  public FragmentTerminalsInstructionsBinding(@NonNull ScrollView rootView, @NonNull TextView tvInstructionsTitle, @NonNull TextView tvInstructionsText, @NonNull LayoutMkbEleksnetInstructionBinding includeMkbEleksnetInstruction, @NonNull LayoutTerminalInstructionContainerBinding includeTerminalInstructionContainer) {
    this.rootView = rootView;
    this.tvInstructionsTitle = tvInstructionsTitle;
    this.tvInstructionsText = tvInstructionsText;
    this.includeMkbEleksnetInstruction = includeMkbEleksnetInstruction;
    this.includeTerminalInstructionContainer = includeTerminalInstructionContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalsInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalsInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terminals_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalsInstructionsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.tvInstructionsTitle;
      TextView tvInstructionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsTitle == null) {
        break missingId;
      }

      id = R.id.tvInstructionsText;
      TextView tvInstructionsText = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructionsText == null) {
        break missingId;
      }

      id = R.id.includeMkbEleksnetInstruction;
      View includeMkbEleksnetInstructionView = ViewBindings.findChildViewById(rootView, id);
      if (includeMkbEleksnetInstructionView == null) {
        break missingId;
      }
      LayoutMkbEleksnetInstructionBinding includeMkbEleksnetInstruction = LayoutMkbEleksnetInstructionBinding.bind(includeMkbEleksnetInstructionView);

      id = R.id.includeTerminalInstructionContainer;
      View includeTerminalInstructionContainerView = ViewBindings.findChildViewById(rootView, id);
      if (includeTerminalInstructionContainerView == null) {
        break missingId;
      }
      LayoutTerminalInstructionContainerBinding includeTerminalInstructionContainer = LayoutTerminalInstructionContainerBinding.bind(includeTerminalInstructionContainerView);

      return new FragmentTerminalsInstructionsBinding((ScrollView) rootView, tvInstructionsTitle, tvInstructionsText, includeMkbEleksnetInstruction, includeTerminalInstructionContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
