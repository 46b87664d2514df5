package app.presenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import app.di.components.AppComponentImpl
import app.ui.fragment.ExtendedRouterProvider

import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.ui.aboutApp.AboutAppFragment
import ru.pelralin.troika.ui.aboutApp.mvp.AboutAppViewPresenter
import ru.pelralin.troika.ui.activity.ActivityViewPresenter
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.auth.LoginConfirmFragment
import ru.pelralin.troika.ui.auth.LoginFragment
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.enterOrganizationInfo.EnterOrganizationInfoFragment
import ru.pelralin.troika.ui.enterOrganizationInfo.mvp.EnterOrganizationInfoViewPresenter
import ru.pelralin.troika.ui.help.HelpFragment
import ru.pelralin.troika.ui.help.mvp.HelpViewPresenter
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorViewPresenter
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter
import ru.pelralin.troika.ui.notifications.NotificationsFragment
import ru.pelralin.troika.ui.notifications.mvp.NotificationsViewPresenter
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment
import ru.pelralin.troika.ui.onboarding.mvp.OnBoardingViewPresenter
import ru.pelralin.troika.ui.orderProcessed.OrderProcessedFragment
import ru.pelralin.troika.ui.orderProcessed.mvp.OrderProcessedViewPresenter
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog
import ru.pelralin.troika.ui.orders.dialogs.readCard.mvp.ReadCardPresenter
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import ru.pelralin.troika.ui.organizationList.OrganizationListFragment
import ru.pelralin.troika.ui.organizationList.mvp.OrganizationListViewPresenter
import ru.pelralin.troika.ui.payment.PaymentFragment
import ru.pelralin.troika.ui.payment.mvp.PaymentViewPresenter
import ru.pelralin.troika.ui.paymentCompleted.PaymentCompletedFragment
import ru.pelralin.troika.ui.paymentCompleted.mvp.PaymentCompletedViewPresenter
import ru.pelralin.troika.ui.paymentMethod.PaymentMethodFragment
import ru.pelralin.troika.ui.paymentMethod.mvp.PaymentMethodViewPresenter
import ru.pelralin.troika.ui.selectDeliveryMethod.SelectDeliveryMethodFragment
import ru.pelralin.troika.ui.selectDeliveryMethod.mvp.SelectDeliveryMethodViewPresenter
import ru.pelralin.troika.ui.selectLegalForm.SelectLegalFormFragment
import ru.pelralin.troika.ui.selectLegalForm.mvp.SelectLegalFormViewPresenter
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter
import ru.pelralin.troika.ui.selectPhoneCountry.SelectPhoneCountryFragment
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter
import ru.pelralin.troika.ui.settings.SettingsFragment
import ru.pelralin.troika.ui.settings.commonSettings.CommonSettingsFragment
import ru.pelralin.troika.ui.settings.commonSettings.mvp.CommonSettingsPresenter
import ru.pelralin.troika.ui.settings.mvp.SettingsViewPresenter
import ru.pelralin.troika.ui.shared.listSelectorDialog.ListSelectorBottomDialog
import ru.pelralin.troika.ui.shared.listSelectorDialog.mvp.ListSelectorPresenter
import ru.pelralin.troika.ui.splash.SplashFragment
import ru.pelralin.troika.ui.splash.mvp.SplashViewPresenter
import ru.pelralin.troika.ui.supportService.SupportServiceFragment
import ru.pelralin.troika.ui.supportService.mvp.SupportServiceViewPresenter
import ru.pelralin.troika.ui.tariffs.TariffsFragment
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter
import ru.pelralin.troika.ui.terminalList.TerminalListFragment
import ru.pelralin.troika.ui.terminalList.mvp.TerminalListViewPresenter
import ru.pelralin.troika.ui.terminalsInstructions.TerminalsInstructionsFragment
import ru.pelralin.troika.ui.terminalsInstructions.TerminalsInstructionsViewPresenter

// Binds and creates the presenter of the screen selected by presenterIndex.
class FragmentPresenterField private constructor(public val presenterIndex: Int, presenterClass: Class<out MvpPresenter<*>>) : PresenterField<Any>("presenter", null, presenterClass) {
  /**
   * Assigns the presenter that Moxy created or restored to the target's presenter property. Each
   * branch casts both values, so a target or presenter of a type other than the one tied to
   * presenterIndex fails with ClassCastException.
   */
  override fun bind(target: Any, presenter: MvpPresenter<*>) {
    // These indices must match providePresenter case for case, and must match the numbers the
    // constructors below pass in. The else branch takes index 29 and any other value not listed.
    when(presenterIndex) {
      0 -> (target as AboutAppFragment).presenter = presenter as AboutAppViewPresenter
      1 -> (target as MainActivity).presenter = presenter as ActivityViewPresenter
      2 -> (target as LoginConfirmFragment).presenter = presenter as LoginConfirmViewPresenter
      3 -> (target as LoginFragment).presenter = presenter as LoginViewPresenter
      4 -> (target as EnterOrganizationInfoFragment).presenter = presenter as EnterOrganizationInfoViewPresenter
      5 -> (target as HelpFragment).presenter = presenter as HelpViewPresenter
      6 -> (target as MainFragment).presenter = presenter as MainViewPresenter
      7 -> (target as JaldaTorDialog).presenter = presenter as JaldaTorViewPresenter
      8 -> (target as NotificationsFragment).presenter = presenter as NotificationsViewPresenter
      9 -> (target as OnBoardingFragment).presenter = presenter as OnBoardingViewPresenter
      10 -> (target as OrderProcessedFragment).presenter = presenter as OrderProcessedViewPresenter
      11 -> (target as OrdersFragment).presenter = presenter as OrdersViewPresenter
      12 -> (target as ReadCardDialog).presenter = presenter as ReadCardPresenter
      13 -> (target as OrganizationListFragment).presenter = presenter as OrganizationListViewPresenter
      14 -> (target as PaymentFragment).presenter = presenter as PaymentViewPresenter
      15 -> (target as PaymentCompletedFragment).presenter = presenter as PaymentCompletedViewPresenter
      16 -> (target as PaymentMethodFragment).presenter = presenter as PaymentMethodViewPresenter
      17 -> (target as SelectDeliveryMethodFragment).presenter = presenter as SelectDeliveryMethodViewPresenter
      18 -> (target as SelectLegalFormFragment).presenter = presenter as SelectLegalFormViewPresenter
      19 -> (target as SelectPaymentTypeFragment).presenter = presenter as SelectPaymentTypeViewPresenter
      20 -> (target as SelectPhoneCountryFragment).presenter = presenter as SelectPhoneCountryViewPresenter
      21 -> (target as SelectTariffFragment).presenter = presenter as SelectTariffViewPresenter
      22 -> (target as SettingsFragment).presenter = presenter as SettingsViewPresenter
      23 -> (target as CommonSettingsFragment).presenter = presenter as CommonSettingsPresenter
      24 -> (target as ListSelectorBottomDialog).presenter = presenter as ListSelectorPresenter
      25 -> (target as SplashFragment).presenter = presenter as SplashViewPresenter
      26 -> (target as SupportServiceFragment).presenter = presenter as SupportServiceViewPresenter
      27 -> (target as TariffsFragment).presenter = presenter as TariffsViewPresenter
      28 -> (target as TerminalListFragment).presenter = presenter as TerminalListViewPresenter
      else -> (target as TerminalsInstructionsFragment).presenter = presenter as TerminalsInstructionsViewPresenter
    }
  }

  /**
   * Builds a new presenter for the target's screen. Every branch except 1 and 24 reads the router
   * through the host activity. It must therefore run while the fragment is attached to an activity
   * that implements ExtendedRouterProvider; a null activity or another host type throws here.
   */
  override fun providePresenter(target: Any): MvpPresenter<*> = when(presenterIndex) {
    0 -> run {
      val fragment = target as AboutAppFragment
      // This cast also runs in branches whose presenter takes no router, so those screens still
      // need a ExtendedRouterProvider host.
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      AboutAppViewPresenter().apply {
        val app = TroikaApp.instance
        // Injection happens only when the application instance exists; without one, the presenter
        // is returned uninjected.
        if (app != null) (app.appComponent() as AppComponentImpl).injectAboutAppViewPresenter(this)
      }
    }
    1 -> run {
      val activity = target as MainActivity
      // The activity supplies its own router, so no ExtendedRouterProvider cast is needed here.
      val router = activity.router
      ActivityViewPresenter(router)
    }
    2 -> run {
      val fragment = target as LoginConfirmFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      // The fragment arguments are passed as they are, so the presenter receives null when the
      // fragment was created without a bundle.
      LoginConfirmViewPresenter(router, args)
    }
    3 -> run {
      val fragment = target as LoginFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      LoginViewPresenter(router)
    }
    4 -> run {
      val fragment = target as EnterOrganizationInfoFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      EnterOrganizationInfoViewPresenter(router, args)
    }
    5 -> run {
      val fragment = target as HelpFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      HelpViewPresenter(router)
    }
    6 -> run {
      val fragment = target as MainFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      MainViewPresenter(router, args)
    }
    7 -> run {
      val fragment = target as JaldaTorDialog
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      JaldaTorViewPresenter(router, args)
    }
    8 -> run {
      val fragment = target as NotificationsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      NotificationsViewPresenter(router)
    }
    9 -> run {
      val fragment = target as OnBoardingFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      OnBoardingViewPresenter(router)
    }
    10 -> run {
      val fragment = target as OrderProcessedFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      OrderProcessedViewPresenter(router, args)
    }
    11 -> run {
      val fragment = target as OrdersFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      OrdersViewPresenter(router)
    }
    12 -> run {
      val fragment = target as ReadCardDialog
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      ReadCardPresenter().apply {
        val app = TroikaApp.instance
        app?.appComponent()
      }
    }
    13 -> run {
      val fragment = target as OrganizationListFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      OrganizationListViewPresenter(router, args)
    }
    14 -> run {
      val fragment = target as PaymentFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      PaymentViewPresenter(router, args)
    }
    15 -> run {
      val fragment = target as PaymentCompletedFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      PaymentCompletedViewPresenter(router, args)
    }
    16 -> run {
      val fragment = target as PaymentMethodFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      PaymentMethodViewPresenter(router)
    }
    17 -> run {
      val fragment = target as SelectDeliveryMethodFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SelectDeliveryMethodViewPresenter(router, args)
    }
    18 -> run {
      val fragment = target as SelectLegalFormFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SelectLegalFormViewPresenter(router, args)
    }
    19 -> run {
      val fragment = target as SelectPaymentTypeFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SelectPaymentTypeViewPresenter(router, args)
    }
    20 -> run {
      val fragment = target as SelectPhoneCountryFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SelectPhoneCountryViewPresenter(router, args)
    }
    21 -> run {
      val fragment = target as SelectTariffFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SelectTariffViewPresenter(router, args)
    }
    22 -> run {
      val fragment = target as SettingsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SettingsViewPresenter(router)
    }
    23 -> run {
      val fragment = target as CommonSettingsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      CommonSettingsPresenter(router)
    }
    24 -> run {
      // This dialog's presenter takes no router, so the dialog needs only its arguments and no
      // ExtendedRouterProvider host.
      val dialog = target as ListSelectorBottomDialog
      val args = dialog.arguments
      ListSelectorPresenter(args)
    }
    25 -> run {
      val fragment = target as SplashFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SplashViewPresenter(router)
    }
    26 -> run {
      val fragment = target as SupportServiceFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      SupportServiceViewPresenter(router)
    }
    27 -> run {
      val fragment = target as TariffsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      TariffsViewPresenter(router, args)
    }
    28 -> run {
      val fragment = target as TerminalListFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      TerminalListViewPresenter(router, args)
    }
    else -> run {
      // Index 29 lands here, as does any index that no branch above lists.
      val fragment = target as TerminalsInstructionsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      TerminalsInstructionsViewPresenter()
    }
  }

  /**
   * Always selects index 1, the activity presenter, whatever value is passed. An Int argument
   * resolves to this overload rather than the Any one.
   */
  public constructor(index: Int) : this(1, ActivityViewPresenter::class.java)

  /**
   * The no-argument form selects the about-app screen at index 0.
   */
  public constructor() : this(0, AboutAppViewPresenter::class.java)

  /**
   * Each marker type selects its own screen. Kotlin picks the overload from the argument's static
   * type at compile time, so the marker must be typed as its own class at the call site.
   */
  public constructor(markerName: SettingsMarker) : this(22, SettingsViewPresenter::class.java)

  public constructor(markerName: PaymentMethodMarker) : this(16, PaymentMethodViewPresenter::class.java)

  public constructor(markerName: SelectLegalFormMarker) : this(18, SelectLegalFormViewPresenter::class.java)

  public constructor(markerName: PaymentMarker) : this(14, PaymentViewPresenter::class.java)

  public constructor(markerName: TariffsMarker) : this(27, TariffsViewPresenter::class.java)

  public constructor(markerName: HelpMarker) : this(5, HelpViewPresenter::class.java)

  public constructor(markerName: JaldaTorMarker) : this(7, JaldaTorViewPresenter::class.java)

  public constructor(markerName: OnBoardingMarker) : this(9, OnBoardingViewPresenter::class.java)

  public constructor(markerName: LoginMarker) : this(3, LoginViewPresenter::class.java)

  public constructor(markerName: OrderProcessedMarker) : this(10, OrderProcessedViewPresenter::class.java)

  public constructor(markerName: PaymentCompletedMarker) : this(15, PaymentCompletedViewPresenter::class.java)

  public constructor(markerName: EnterOrganizationInfoMarker) : this(4, EnterOrganizationInfoViewPresenter::class.java)

  public constructor(markerName: SplashMarker) : this(25, SplashViewPresenter::class.java)

  public constructor(markerName: SelectPaymentTypeMarker) : this(19, SelectPaymentTypeViewPresenter::class.java)

  /**
   * Index 29 has no explicit case in bind or providePresenter and relies on their else branches.
   */
  public constructor(markerName: TerminalsInstructionsMarker) : this(29, TerminalsInstructionsViewPresenter::class.java)

  public constructor(markerName: SupportServiceMarker) : this(26, SupportServiceViewPresenter::class.java)

  public constructor(markerName: SelectTariffMarker) : this(21, SelectTariffViewPresenter::class.java)

  public constructor(markerName: ListSelectorMarker) : this(24, ListSelectorPresenter::class.java)

  public constructor(markerName: CommonSettingsMarker) : this(23, CommonSettingsPresenter::class.java)

  public constructor(markerName: SelectPhoneCountryMarker) : this(20, SelectPhoneCountryViewPresenter::class.java)

  public constructor(markerName: OrganizationListMarker) : this(13, OrganizationListViewPresenter::class.java)

  public constructor(markerName: ReadCardMarker) : this(12, ReadCardPresenter::class.java)

  public constructor(markerName: SelectDeliveryMethodMarker) : this(17, SelectDeliveryMethodViewPresenter::class.java)

  public constructor(markerName: TerminalListMarker) : this(28, TerminalListViewPresenter::class.java)

  public constructor(markerName: MainMarker) : this(6, MainViewPresenter::class.java)

  public constructor(markerName: NotificationsMarker) : this(8, NotificationsViewPresenter::class.java)

  public constructor(markerName: OrdersMarker) : this(11, OrdersViewPresenter::class.java)

  /**
   * Receives any argument whose static type matches no marker overload above, and selects the
   * login-confirm screen at index 2. A marker passed as Any or as a supertype lands here, not in
   * its own constructor.
   */
  public constructor(markerName: Any) : this(2, LoginConfirmViewPresenter::class.java)
}
