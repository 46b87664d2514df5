package ru.pelralin.troika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import ru.pelralin.troika.R;
import ui.map.MapViewImpl;

/**
 * Binding for fragment_terminal_list (screen 22): region, partner and display radio groups, the map, the list and the record-on-transport block.
 */
public final class FragmentTerminalListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutRegionSelectorBinding includeRegionSelector;

  @NonNull
  public final RadioGroup rgPartnersMode;

  @NonNull
  public final RadioButton rbMkbAndElek;

  @NonNull
  public final RadioButton rbTransport;

  @NonNull
  public final RadioGroup rgDisplayMode;

  @NonNull
  public final RadioButton rbMapDisplayMode;

  @NonNull
  public final RadioButton rbListDisplayMode;

  @NonNull
  public final RadioButton rbMetroDisplayMode;

  @NonNull
  public final TextView tvMkbEleksnetHint;

  @NonNull
  public final MapViewImpl mapView;

  @NonNull
  public final RecyclerView rvTerminals;

  @NonNull
  public final TextView tvEmptyList;

  @NonNull
  public final TextView tvSubwayMap;

  @NonNull
  public final LayoutRecordTransportTerminalBinding includeRecordTransport;

  @NonNull
  public final LinearLayout terminalPointInfo;

  @NonNull
  public final TextView tvPointName;

  @NonNull
  public final TextView tvPointAddress;

  @NonNull
  public final TextView tvPointSchedule;

  @NonNull
  public final ProgressBar progressLoading;

  public FragmentTerminalListBinding(@NonNull LinearLayout rootView, @NonNull LayoutRegionSelectorBinding includeRegionSelector, @NonNull RadioGroup rgPartnersMode, @NonNull RadioButton rbMkbAndElek, @NonNull RadioButton rbTransport, @NonNull RadioGroup rgDisplayMode, @NonNull RadioButton rbMapDisplayMode, @NonNull RadioButton rbListDisplayMode, @NonNull RadioButton rbMetroDisplayMode, @NonNull TextView tvMkbEleksnetHint, @NonNull MapViewImpl mapView, @NonNull RecyclerView rvTerminals, @NonNull TextView tvEmptyList, @NonNull TextView tvSubwayMap, @NonNull LayoutRecordTransportTerminalBinding includeRecordTransport, @NonNull LinearLayout terminalPointInfo, @NonNull TextView tvPointName, @NonNull TextView tvPointAddress, @NonNull TextView tvPointSchedule, @NonNull ProgressBar progressLoading) {
    this.rootView = rootView;
    this.includeRegionSelector = includeRegionSelector;
    this.rgPartnersMode = rgPartnersMode;
    this.rbMkbAndElek = rbMkbAndElek;
    this.rbTransport = rbTransport;
    this.rgDisplayMode = rgDisplayMode;
    this.rbMapDisplayMode = rbMapDisplayMode;
    this.rbListDisplayMode = rbListDisplayMode;
    this.rbMetroDisplayMode = rbMetroDisplayMode;
    this.tvMkbEleksnetHint = tvMkbEleksnetHint;
    this.mapView = mapView;
    this.rvTerminals = rvTerminals;
    this.tvEmptyList = tvEmptyList;
    this.tvSubwayMap = tvSubwayMap;
    this.includeRecordTransport = includeRecordTransport;
    this.terminalPointInfo = terminalPointInfo;
    this.tvPointName = tvPointName;
    this.tvPointAddress = tvPointAddress;
    this.tvPointSchedule = tvPointSchedule;
    this.progressLoading = progressLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTerminalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTerminalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_terminal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTerminalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.includeRegionSelector;
      View includeRegionSelectorView = ViewBindings.findChildViewById(rootView, id);
      if (includeRegionSelectorView == null) {
        break missingId;
      }
      LayoutRegionSelectorBinding includeRegionSelector = LayoutRegionSelectorBinding.bind(includeRegionSelectorView);

      id = R.id.rgPartnersMode;
      RadioGroup rgPartnersMode = ViewBindings.findChildViewById(rootView, id);
      if (rgPartnersMode == null) {
        break missingId;
      }

      id = R.id.rbMkbAndElek;
      RadioButton rbMkbAndElek = ViewBindings.findChildViewById(rootView, id);
      if (rbMkbAndElek == null) {
        break missingId;
      }

      id = R.id.rbTransport;
      RadioButton rbTransport = ViewBindings.findChildViewById(rootView, id);
      if (rbTransport == null) {
        break missingId;
      }

      id = R.id.rgDisplayMode;
      RadioGroup rgDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (rgDisplayMode == null) {
        break missingId;
      }

      id = R.id.rbMapDisplayMode;
      RadioButton rbMapDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (rbMapDisplayMode == null) {
        break missingId;
      }

      id = R.id.rbListDisplayMode;
      RadioButton rbListDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (rbListDisplayMode == null) {
        break missingId;
      }

      id = R.id.rbMetroDisplayMode;
      RadioButton rbMetroDisplayMode = ViewBindings.findChildViewById(rootView, id);
      if (rbMetroDisplayMode == null) {
        break missingId;
      }

      id = R.id.tvMkbEleksnetHint;
      TextView tvMkbEleksnetHint = ViewBindings.findChildViewById(rootView, id);
      if (tvMkbEleksnetHint == null) {
        break missingId;
      }

      id = R.id.mapView;
      MapViewImpl mapView = ViewBindings.findChildViewById(rootView, id);
      if (mapView == null) {
        break missingId;
      }

      id = R.id.rvTerminals;
      RecyclerView rvTerminals = ViewBindings.findChildViewById(rootView, id);
      if (rvTerminals == null) {
        break missingId;
      }

      id = R.id.tvEmptyList;
      TextView tvEmptyList = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyList == null) {
        break missingId;
      }

      id = R.id.tvSubwayMap;
      TextView tvSubwayMap = ViewBindings.findChildViewById(rootView, id);
      if (tvSubwayMap == null) {
        break missingId;
      }

      id = R.id.includeRecordTransport;
      View includeRecordTransportView = ViewBindings.findChildViewById(rootView, id);
      if (includeRecordTransportView == null) {
        break missingId;
      }
      LayoutRecordTransportTerminalBinding includeRecordTransport = LayoutRecordTransportTerminalBinding.bind(includeRecordTransportView);

      id = R.id.terminalPointInfo;
      LinearLayout terminalPointInfo = ViewBindings.findChildViewById(rootView, id);
      if (terminalPointInfo == null) {
        break missingId;
      }

      id = R.id.tvPointName;
      TextView tvPointName = ViewBindings.findChildViewById(rootView, id);
      if (tvPointName == null) {
        break missingId;
      }

      id = R.id.tvPointAddress;
      TextView tvPointAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvPointAddress == null) {
        break missingId;
      }

      id = R.id.tvPointSchedule;
      TextView tvPointSchedule = ViewBindings.findChildViewById(rootView, id);
      if (tvPointSchedule == null) {
        break missingId;
      }

      id = R.id.progressLoading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      return new FragmentTerminalListBinding((LinearLayout) rootView, includeRegionSelector, rgPartnersMode, rbMkbAndElek, rbTransport, rgDisplayMode, rbMapDisplayMode, rbListDisplayMode, rbMetroDisplayMode, tvMkbEleksnetHint, mapView, rvTerminals, tvEmptyList, tvSubwayMap, includeRecordTransport, terminalPointInfo, tvPointName, tvPointAddress, tvPointSchedule, progressLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
