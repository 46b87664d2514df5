/*
 * One listener class serves two radio groups on the terminal list screen, and kind chooses between
 * them. Kind 0 maps the checked id to a TerminalCheckMode; any other kind maps it to a
 * TerminalDisplayMode. Each branch finds the mode by a linear search over the enum, falls back to
 * NONE, stores the mode on the fragment's presenter, updates the view state and calls
 * refresh(true).
 */
package terminallist;

import android.widget.RadioGroup;

import kotlin.jvm.internal.Intrinsics;

import ru.pelralin.troika.ui.terminalList.TerminalListFragment;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter;

public final class TerminalListRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final int kind;
    public final TerminalListFragment fragment;

    public TerminalListRadioListener(TerminalListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int id) {
        TerminalListViewPresenter p;
        TerminalCheckMode mode2;
        switch (this.kind) {
            // Check mode group
            case 0: {
                TerminalListFragment this$0 = this.fragment;
                // The Kotlin check throws a NullPointerException if the fragment is null, before
                // the presenter is read.
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                TerminalListViewPresenter p2 = this$0.getPresenter();

                mode2 = null;
                // A linear search by id: R.id.rbTransport gives ON_TRANSPORT, and -1 matches NONE
                // directly. An id that matches no constant leaves mode2 null.
                for (TerminalCheckMode mode3 : TerminalCheckMode.values()) {
                    if (mode3.getCheckId() == id) {
                        mode2 = mode3;
                        break;
                    }
                }
                if (mode2 == null) {
                    mode2 = TerminalCheckMode.NONE;
                }
                // The mode is stored first because the two view calls that follow read
                // p2.checkMode back. The instruction panel expands only for MGB_AND_ELEK with a
                // non-null hint; for example, ON_TRANSPORT gives false.
                p2.checkMode = mode2;
                ((TerminalListView) p2.getViewState()).expandMkbElekInstruction(
                    (p2.checkMode != TerminalCheckMode.MGB_AND_ELEK || p2.hint == null ? 0 : 1) != 0
                );
                ((TerminalListView) p2.getViewState()).showCurrentPartnerMode(p2.checkMode);
                // The refresh runs only after the view has been told the new mode.
                p2.refresh(true);
                return;
            }
            // Display mode group
            default: {
                TerminalListFragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                p = this$0.getPresenter();

                TerminalDisplayMode mode4 = null;
                // The same search as the check group: R.id.rbListDisplayMode gives LIST, and an
                // unknown id falls to NONE below.
                for (TerminalDisplayMode displayMode : TerminalDisplayMode.values()) {
                    if (displayMode.getIdentifier() == id) {
                        mode4 = displayMode;
                        break;
                    }
                }
                if (mode4 == null) {
                    mode4 = TerminalDisplayMode.NONE;
                }
                p.displayMode = mode4;
                // The refresh runs before the empty check, so that check reads pickupPoints as
                // they stand after refresh(true) returns.
                p.refresh(true);
                TerminalListView view = (TerminalListView) p.getViewState();
                // The empty state shows only in LIST mode with no pickup points. MAP or METRO with
                // no points gives false.
                view.showEmptyList(p.pickupPoints.isEmpty() && p.displayMode == TerminalDisplayMode.LIST);
                return;
            }
        }
    }
}
