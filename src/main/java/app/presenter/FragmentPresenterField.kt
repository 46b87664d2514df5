/*
 * Connects Moxy's presenter machinery to eleven screens. Each public constructor takes a marker
 * object, fixes a screen index and presenter class, and hands the class to PresenterField with the
 * tag "presenter" and a null presenter id. providePresenter builds a presenter for a target
 * fragment or dialog, and bind stores it in that target's presenter property. Both methods switch
 * on the same immutable index, so a field made for one screen only works with a target of that
 * screen's type.
 */
package app.presenter

import moxy.MvpPresenter
import moxy.presenter.PresenterField

import app.di.components.AppComponentImpl
import app.ui.fragment.ExtendedRouterProvider

import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.ui.auth.LoginConfirmFragment
import ru.pelralin.troika.ui.auth.LoginFragment
import ru.pelralin.troika.ui.auth.mvp.LoginConfirmViewPresenter
import ru.pelralin.troika.ui.auth.mvp.LoginViewPresenter
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.main.dialogs.record.mvp.JaldaTorViewPresenter
import ru.pelralin.troika.ui.main.mvp.MainViewPresenter
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.orders.dialogs.readCard.ReadCardDialog
import ru.pelralin.troika.ui.orders.dialogs.readCard.mvp.ReadCardPresenter
import ru.pelralin.troika.ui.orders.mvp.OrdersViewPresenter
import ru.pelralin.troika.ui.paymentMethod.PaymentMethodFragment
import ru.pelralin.troika.ui.paymentMethod.mvp.PaymentMethodViewPresenter
import ru.pelralin.troika.ui.selectPaymentType.SelectPaymentTypeFragment
import ru.pelralin.troika.ui.selectPaymentType.mvp.SelectPaymentTypeViewPresenter
import ru.pelralin.troika.ui.selectPhoneCountry.SelectPhoneCountryFragment
import ru.pelralin.troika.ui.selectPhoneCountry.mvp.SelectPhoneCountryViewPresenter
import ru.pelralin.troika.ui.selectTariff.SelectTariffFragment
import ru.pelralin.troika.ui.selectTariff.mvp.SelectTariffViewPresenter
import ru.pelralin.troika.ui.tariffs.TariffsFragment
import ru.pelralin.troika.ui.tariffs.mvp.TariffsViewPresenter

// Binds and creates the presenter of the screen selected by presenterIndex (the screens whose binders use it).
class FragmentPresenterField private constructor(public val presenterIndex: Int, presenterClass: Class<out MvpPresenter<*>>) : PresenterField<Any>("presenter", null, presenterClass) {
  /**
   * Writes an existing presenter into the target's presenter property. Both casts are unchecked
   * against the index, so a target or presenter of another screen's type throws ClassCastException
   * instead of being skipped.
   */
  override fun bind(target: Any, presenter: MvpPresenter<*>) {
    // These indices must match providePresenter case for case, and must match the numbers the
    // constructors below pass in. The else branch takes index 27, the tariffs screen.
    when(presenterIndex) {
      // The private primary constructor means only the secondary constructors below set
      // presenterIndex, so the index is always one of 2, 3, 6, 7, 11, 12, 16, 19, 20, 21 or 27.
      2 -> (target as LoginConfirmFragment).presenter = presenter as LoginConfirmViewPresenter
      3 -> (target as LoginFragment).presenter = presenter as LoginViewPresenter
      6 -> (target as MainFragment).presenter = presenter as MainViewPresenter
      7 -> (target as JaldaTorDialog).presenter = presenter as JaldaTorViewPresenter
      11 -> (target as OrdersFragment).presenter = presenter as OrdersViewPresenter
      12 -> (target as ReadCardDialog).presenter = presenter as ReadCardPresenter
      16 -> (target as PaymentMethodFragment).presenter = presenter as PaymentMethodViewPresenter
      19 -> (target as SelectPaymentTypeFragment).presenter = presenter as SelectPaymentTypeViewPresenter
      20 -> (target as SelectPhoneCountryFragment).presenter = presenter as SelectPhoneCountryViewPresenter
      21 -> (target as SelectTariffFragment).presenter = presenter as SelectTariffViewPresenter
      else -> (target as TariffsFragment).presenter = presenter as TariffsViewPresenter
    }
  }

  /**
   * Builds a new presenter for the target's screen. Every branch reads the router through the host
   * activity. It must therefore run while the fragment is attached to an activity
   * that implements ExtendedRouterProvider; a null activity or another host type throws here.
   */
  override fun providePresenter(target: Any): MvpPresenter<*> = when(presenterIndex) {
    // The fragment's arguments Bundle is passed on as read, null or not, so
    // LoginConfirmViewPresenter gets whatever the caller attached when it created the fragment.
    2 -> run {
      val fragment = target as LoginConfirmFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      LoginConfirmViewPresenter(router, args)
    }
    // The login presenter is built from the router alone; this branch reads no fragment arguments.
    3 -> run {
      val fragment = target as LoginFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      LoginViewPresenter(router)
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
    // OrdersViewPresenter is constructed with the router only, and the arguments read on the next
    // lines do not reach it.
    11 -> run {
      val fragment = target as OrdersFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      OrdersViewPresenter(router)
    }
    // The router cast still runs before ReadCardPresenter is built. The host must therefore
    // implement ExtendedRouterProvider even though the presenter takes no constructor arguments.
    12 -> run {
      val fragment = target as ReadCardDialog
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      ReadCardPresenter().apply {
        // TroikaApp.instance may be null, and the safe call then skips appComponent() without
        // throwing.
        val app = TroikaApp.instance
        app?.appComponent()
      }
    }
    // PaymentMethodViewPresenter, like the orders and login presenters, receives only the router.
    16 -> run {
      val fragment = target as PaymentMethodFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      PaymentMethodViewPresenter(router)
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
    else -> run {
      // Reached for index 27, the only index the TariffsMarker constructor sets. For example,
      // FragmentPresenterField(TariffsMarker) matches no numbered branch and yields
      // TariffsViewPresenter(router, args).
      val fragment = target as TariffsFragment
      val router = (fragment.activity as ExtendedRouterProvider).router
      val args = fragment.arguments
      TariffsViewPresenter(router, args)
    }
  }

  /**
   * Each constructor pairs one marker type with an index and a presenter class. These pairs must
   * agree with the branches above: if a constructor passed 16 with another class, providePresenter
   * would still build a PaymentMethodViewPresenter.
   */
  public constructor(markerName: PaymentMethodMarker) : this(16, PaymentMethodViewPresenter::class.java)

  public constructor(markerName: TariffsMarker) : this(27, TariffsViewPresenter::class.java)

  public constructor(markerName: LoginMarker) : this(3, LoginViewPresenter::class.java)

  public constructor(markerName: SelectPaymentTypeMarker) : this(19, SelectPaymentTypeViewPresenter::class.java)

  public constructor(markerName: SelectTariffMarker) : this(21, SelectTariffViewPresenter::class.java)

  public constructor(markerName: SelectPhoneCountryMarker) : this(20, SelectPhoneCountryViewPresenter::class.java)

  public constructor(markerName: ReadCardMarker) : this(12, ReadCardPresenter::class.java)

  public constructor(markerName: JaldaTorMarker) : this(7, JaldaTorViewPresenter::class.java)

  public constructor(markerName: MainMarker) : this(6, MainViewPresenter::class.java)

  public constructor(markerName: OrdersMarker) : this(11, OrdersViewPresenter::class.java)

  /**
   * Kotlin overload resolution picks the most specific parameter type. This Any overload, and
   * therefore index 2 and LoginConfirmViewPresenter, is chosen only for an argument that is none
   * of the ten marker types above.
   */
  public constructor(markerName: Any) : this(2, LoginConfirmViewPresenter::class.java)
}
