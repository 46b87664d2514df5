/*
 * Delivers one boolean to one of thirteen TerminalListView methods, chosen by kind, as a Moxy view
 * command. The constructor turns kind into a tag naming the target method. apply switches on kind,
 * but every branch calls dispatch, which makes the real choice with a second switch on the same
 * field. Kind 0 reaches enableJaldaTorOnTransportButton, kinds 1 to 11 reach the methods in the
 * order of the tag list, and kind 12 or any other value ends at showTerminalPointInfo.
 */
package app.terminal.list;

import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.SkipStrategy;

import ru.pelralin.troika.ui.terminalList.mvp.TerminalListView;

// Передаёт флаг в метод TerminalListView, выбранный по kind
public final class TerminalListFlagCommand extends ViewCommand<TerminalListView> {

    /**
     * Keep kind within 0 to 12. Only in that range do the constructor's tag and the method
     * dispatch calls name the same view method.
     */
    public final int kind;
    /**
     * Forwarded unchanged to whichever method kind selects. Whether it means shown, enabled,
     * expanded or loading depends on that method.
     */
    public final boolean visible;

    public TerminalListFlagCommand(boolean visible, int kind) {
        // The tag names the method dispatch calls. Kind 0 falls through to the last branch,
        // "enableJaldaTorOnTransportButton", and kinds 1 to 12 follow this list in order.
        super(kind == 1
                        ? "expandMkbElekInstruction"
                        : kind == 2
                        ? "showEmptyList"
                        : kind == 3
                        ? "showGroupTransportEmptyTickets"
                        : kind == 4
                        ? "showGroupTransportPurchasedTickets"
                        : kind == 5
                        ? "showLoading"
                        : kind == 6
                        ? "showRadioGroupDisplayMode"
                        : kind == 7
                        ? "showRadioGroupPartnersMode"
                        : kind == 8
                        ? "showJaldaTorOnTransportButton"
                        : kind == 9
                        ? "showRegions"
                        : kind == 10
                        ? "showRequestLoading"
                        : kind == 11
                        ? "showSubwayMap"
                        : kind == 12
                        ? "showTerminalPointInfo"
                        : "enableJaldaTorOnTransportButton",
                SkipStrategy.class);
        this.kind = kind;
        this.visible = visible;
    }

    @Override
    public void apply(TerminalListView view) {
        // Every branch, default included, makes the same dispatch call, so this switch has no
        // effect on the outcome. Adding a kind means extending dispatch and the tag chain in the
        // constructor.
        switch (this.kind) {
            case 0:
             this.dispatch(view);
             break;
            case 1:
              this.dispatch(view);
              break;
            case 2:
                this.dispatch(view);
                break;
            case 3:
                this.dispatch(view);
                break;
            case 4:
                this.dispatch(view);
                break;
            case 5:
                this.dispatch(view);
                break;
            case 6:
                this.dispatch(view);
                break;
            case 7:
                this.dispatch(view);
                break;
            case 8:
                this.dispatch(view);
                break;
            case 9:
                this.dispatch(view);
                break;
            case 10:
                this.dispatch(view);
                break;
            case 11:
                this.dispatch(view);
                break;
            default:
                this.dispatch(view);
                break;
        }
    }

    public final void dispatch(TerminalListView view) {
        // For example, kind 5 calls showLoading(visible), and kind 12 falls to the default branch
        // and calls showTerminalPointInfo(visible).
        switch (this.kind) {
            case 0:
                view.enableJaldaTorOnTransportButton(this.visible);
                break;
            case 1:
                view.expandMkbElekInstruction(this.visible);
                break;
            case 2:
                view.showEmptyList(this.visible);
                break;
            case 3:
                view.showGroupTransportEmptyTickets(this.visible);
                break;
            case 4:
                view.showGroupTransportPurchasedTickets(this.visible);
                break;
            case 5:
                view.showLoading(this.visible);
                break;
            case 6:
                view.showRadioGroupDisplayMode(this.visible);
                break;
            case 7:
                view.showRadioGroupPartnersMode(this.visible);
                break;
            case 8:
                view.showJaldaTorOnTransportButton(this.visible);
                break;
            case 9:
                view.showRegions(this.visible);
                break;
            case 10:
                view.showRequestLoading(this.visible);
                break;
            case 11:
                view.showSubwayMap(this.visible);
                break;
            default:
                view.showTerminalPointInfo(this.visible);
                break;
        }
    }
}
