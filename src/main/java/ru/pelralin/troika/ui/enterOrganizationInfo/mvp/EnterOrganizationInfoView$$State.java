package ru.pelralin.troika.ui.enterOrganizationInfo.mvp;

import java.util.List;

import app.legalform.LegalForm;
import enterorganization.SetOrgInfoCommand;
import enterorganization.ShowButtonsCommand;
import moxy.viewstate.MvpViewState;
import moxy.viewstate.ViewCommand;
import moxy.viewstate.strategy.AddToEndSingleStrategy;
import moxy.viewstate.strategy.SkipStrategy;
import ru.pelralin.troika.sdk.features.organization.domain.models.OrganizationInfoData;

/** Hand-written stand-in for moxy-compiler's view state of EnterOrganizationInfoView; the tree's SetOrgInfoCommand and ShowButtonsCommand carry their methods. */
public class EnterOrganizationInfoView$$State extends MvpViewState<EnterOrganizationInfoView> implements EnterOrganizationInfoView {
    @Override
    public void showOrganizations(List<OrganizationInfoData> organizations) {
        ShowOrganizationsCommand command = new ShowOrganizationsCommand(organizations);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showOrganizations(organizations);
        viewCommands.afterApply(command);
    }

    @Override
    public void setOrgName(String name) {
        SetOrgInfoCommand command = new SetOrgInfoCommand(name, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.setOrgName(name);
        viewCommands.afterApply(command);
    }

    @Override
    public void setVatNumber(String vatNumber) {
        SetOrgInfoCommand command = new SetOrgInfoCommand(vatNumber, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.setVatNumber(vatNumber);
        viewCommands.afterApply(command);
    }

    @Override
    public void showOrganizationName(String name) {
        ShowOrganizationNameCommand command = new ShowOrganizationNameCommand(name);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showOrganizationName(name);
        viewCommands.afterApply(command);
    }

    @Override
    public void showVatNumber(String vatNumber) {
        ShowVatNumberCommand command = new ShowVatNumberCommand(vatNumber);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showVatNumber(vatNumber);
        viewCommands.afterApply(command);
    }

    @Override
    public void showLegalForm(LegalForm legalForm) {
        ShowLegalFormCommand command = new ShowLegalFormCommand(legalForm);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showLegalForm(legalForm);
        viewCommands.afterApply(command);
    }

    @Override
    public void showButtonsAfterAuth(boolean show) {
        ShowButtonsCommand command = new ShowButtonsCommand(show, 0);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showButtonsAfterAuth(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showContinueCreateOrderButton(boolean show) {
        ShowButtonsCommand command = new ShowButtonsCommand(show, 1);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showContinueCreateOrderButton(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showLoading(boolean show) {
        ShowButtonsCommand command = new ShowButtonsCommand(show, 2);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showLoading(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showToolbarBackButton(boolean show) {
        ShowButtonsCommand command = new ShowButtonsCommand(show, 3);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showToolbarBackButton(show);
        viewCommands.afterApply(command);
    }

    @Override
    public void showFieldError(String field, String message) {
        ShowFieldErrorCommand command = new ShowFieldErrorCommand(field, message);
        viewCommands.beforeApply(command);
        if (hasNotView()) return;
        for (EnterOrganizationInfoView view : views) view.showFieldError(field, message);
        viewCommands.afterApply(command);
    }

    public class ShowOrganizationsCommand extends ViewCommand<EnterOrganizationInfoView> {
        public final List<OrganizationInfoData> organizations;
        ShowOrganizationsCommand(List<OrganizationInfoData> organizations) { super("showOrganizations", SkipStrategy.class); this.organizations = organizations; }
        @Override public void apply(EnterOrganizationInfoView view) { view.showOrganizations(organizations); }
    }

    public class ShowOrganizationNameCommand extends ViewCommand<EnterOrganizationInfoView> {
        public final String name;
        ShowOrganizationNameCommand(String name) { super("showOrganizationName", SkipStrategy.class); this.name = name; }
        @Override public void apply(EnterOrganizationInfoView view) { view.showOrganizationName(name); }
    }

    public class ShowVatNumberCommand extends ViewCommand<EnterOrganizationInfoView> {
        public final String vatNumber;
        ShowVatNumberCommand(String vatNumber) { super("showVatNumber", SkipStrategy.class); this.vatNumber = vatNumber; }
        @Override public void apply(EnterOrganizationInfoView view) { view.showVatNumber(vatNumber); }
    }

    public class ShowLegalFormCommand extends ViewCommand<EnterOrganizationInfoView> {
        public final LegalForm legalForm;
        ShowLegalFormCommand(LegalForm legalForm) { super("showLegalForm", AddToEndSingleStrategy.class); this.legalForm = legalForm; }
        @Override public void apply(EnterOrganizationInfoView view) { view.showLegalForm(legalForm); }
    }

    public class ShowFieldErrorCommand extends ViewCommand<EnterOrganizationInfoView> {
        public final String field;
        public final String message;
        ShowFieldErrorCommand(String field, String message) { super("showFieldError", SkipStrategy.class); this.field = field; this.message = message; }
        @Override public void apply(EnterOrganizationInfoView view) { view.showFieldError(field, message); }
    }

}
