package ru.pelralin.troika.ui.activity

import android.content.Intent
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.IntentCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleObserver
import app.activity.LogoutClickListener
import app.activity.MainActivityClickListener
import app.activity.MainActivityFactory
import app.activity.MainPagerAdapter
import app.activity.ViewStateFactory
import app.event.TokenRefreshEvent
import app.nfc5.NfcFlows
import app.storage.PreferencesManager
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarVisibility
import app.ui.fragment.ExtendedRouterProvider
import app.ui.fragment.Router
import app.ui.fragment.Screen
import app.ui.permissions.ScreenState
import com.github.terrakok.cicerone.Cicerone
import com.google.android.material.snackbar.BaseTransientBottomBar
import events.AfterAuthEvent
import events.LoginRequiredEvent
import events.NoConnectionEvent
import events.OrganizationInfoClickEvent
import events.PendingActionEvent
import logging.AppLogger
import moxy.MvpAppCompatActivity
import moxy.presenter.InjectPresenter
import notifications.NotificationsCountEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import ru.pelralin.troika.R
import ru.pelralin.troika.TroikaApp
import ru.pelralin.troika.core.schemas.models.PushDataPayload
import ru.pelralin.troika.databinding.ActivityMainBinding
import ru.pelralin.troika.ui.base.BaseFragment
import ru.pelralin.troika.ui.help.HelpFragment
import ru.pelralin.troika.ui.main.MainFragment
import ru.pelralin.troika.ui.onboarding.OnBoardingFragment
import ru.pelralin.troika.ui.orders.OrdersFragment
import ru.pelralin.troika.ui.settings.SettingsFragment
import ru.pelralin.troika.ui.splash.SplashFragment
import ru.pelralin.troika.ui.tariffs.TariffsFragment
import ui.snackbar.SnackBarAction

/**
 * The app's only activity: the toolbar, the bottom menu, the error and no-connection panels and
 * the snack bars around the screens, which the navigator ([MainPagerAdapter] on
 * navigation.TabContainer) puts in main_fragment_holder as the [Router]'s commands say. It reads
 * NFC tags (foreground dispatch, and the tag that launched it) into the app's tag flow, opens what
 * a tapped push names, and answers the screens' EventBus requests (a message with its action, the
 * no-connection panel, login needed).
 */
class MainActivity : MvpAppCompatActivity(), ActivityView, ExtendedRouterProvider {

    @InjectPresenter
    lateinit var presenter: ActivityViewPresenter

    lateinit var settingsManager: PreferencesManager

    private val cicerone = Cicerone.create(Router())

    override val router: Router
        get() = cicerone.router

    private lateinit var navigator: MainPagerAdapter

    private var viewBinding: ActivityMainBinding? = null

    /** The snack bar shown now; the navigator dismisses it on the next command. */
    @JvmField
    var snackBar: BaseTransientBottomBar<*>? = null

    fun getBinding(): ActivityMainBinding = viewBinding!!

    fun router(): Router = router

    override fun onCreate(savedInstanceState: Bundle?) {
        TroikaApp.instance?.appComponent()?.injectMainActivity(this)
        super.onCreate(savedInstanceState)
        val binding = ActivityMainBinding.inflate(layoutInflater)
        viewBinding = binding
        setContentView(binding.root)
        navigator = MainPagerAdapter(this, supportFragmentManager)
        lifecycle.addObserver(MainActivityFactory(this, 0).invoke() as LifecycleObserver)
        lifecycle.addObserver(MainActivityFactory(this, 1).invoke() as LifecycleObserver)
        lifecycle.addObserver(ViewStateFactory.invoke() as LifecycleObserver)

        binding.toolbar.setNavigationOnClickListener(MainActivityClickListener(this, 1))
        binding.includedNoConnection.btnNavigateToMainScreen.setOnClickListener(MainActivityClickListener(this, 0))
        binding.bottomNavigationBar.setOnItemSelectedListener { item ->
            if (item.itemId != tabOf(currentScreen())) openTab(item.itemId)
            true
        }
        supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f.id == R.id.main_fragment_holder) onNavigated()
            }
        }, false)
        handleIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        handleIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onDestroy() {
        viewBinding = null
        super.onDestroy()
    }

    /** Back: the screen in front decides whether it may be left; the router goes back. */
    @Deprecated("Back goes through the router")
    override fun onBackPressed() {
        val current = currentScreen()
        if (current is BaseFragment<*> && !current.isBackNavigationEnabled()) return
        router.goBack()
    }

    /** After a screen came to the front: the toolbar's back arrow and the bottom menu follow it. */
    fun onNavigated() {
        val binding = viewBinding ?: return
        val current = currentScreen()
        val canGoBack = supportFragmentManager.backStackEntryCount > 0 &&
            (current !is BaseFragment<*> || current.isBackNavigationEnabled())
        binding.toolbar.navigationIcon = if (canGoBack) androidx.core.content.ContextCompat.getDrawable(this, androidx.appcompat.R.drawable.abc_ic_ab_back_material) else null
        val startScreen = isStartScreen(current)
        binding.appbar.visibility = if (startScreen) View.GONE else View.VISIBLE
        presenter.showBottomMenu(!startScreen && supportFragmentManager.backStackEntryCount == 0)
        tabOf(current)?.let { binding.bottomNavigationBar.menu.findItem(it).isChecked = true }
        binding.includedError.root.visibility = View.GONE
        AppLogger.log("MainActivity.onNavigated ${current?.javaClass?.simpleName}")
        presenter.onScreenShown(startScreen)
    }

    override fun setNotificationStatus(visible: Boolean) {
        getBinding().bottomNavigationBar.getOrCreateBadge(R.id.tab_main).isVisible = visible
    }

    override fun showBottomMenu(visible: Boolean) {
        getBinding().bottomNavigationBar.visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun requestPermissions(state: ScreenState) {
        val permissions = state.items.filterIsInstance<String>()
        if (state.isVisible && permissions.isNotEmpty()) {
            ActivityCompat.requestPermissions(this, permissions.toTypedArray(), PERMISSIONS_REQUEST)
        }
    }

    /** Asks whether to sign out; yes clears the session and starts again from splash. */
    fun showLogoutDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.logout_question)
            .setPositiveButton(R.string.logout, LogoutClickListener(this))
            .setNegativeButton(R.string.cancel, null)
            .show()
    }

    /** A message from a screen, with the action its button runs. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPendingAction(event: PendingActionEvent) {
        val message = event.key ?: getString(R.string.error)
        val action = event.action?.let { SnackBarAction(getString(R.string.repeat), it) }
        Router.showSnackBar(router, message, action, if (action != null) 2 else 0)
    }

    /** No network: the no-connection panel; its button hides it and runs the retry. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onNoConnection(event: NoConnectionEvent) {
        val panel = getBinding().includedNoConnection
        event.message?.let { panel.root.findViewById<TextView>(R.id.tvNoInternetConnection)?.text = it }
        panel.root.visibility = View.VISIBLE
        panel.btnRepeat.setOnClickListener {
            panel.root.visibility = View.GONE
            event.retryAction?.invoke()
        }
    }

    /** FCM renewed the push token (the push service's sticky TokenRefreshEvent): it is registered. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onTokenRefresh(event: TokenRefreshEvent) {
        presenter.refresh()
    }

    /** The server's unread count changed (NotificationsState.LIVE): the badge follows it. */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onNotificationsCount(event: NotificationsCountEvent) {
        setNotificationStatus(event.count > 0)
    }

    /** The organisation entered after sign-in was created, or skipped: on to main. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAfterAuth(event: AfterAuthEvent) {
        router.resetToScreen(Screen(5))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOrganizationSkipped(event: OrganizationInfoClickEvent) {
        router.resetToScreen(Screen(5))
    }

    /** A screen's toolbar: its title. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarConfig(config: ToolbarConfig) {
        getBinding().toolbar.title = config.titleText
    }

    /** A screen that takes the whole window hides the toolbar; the next screen shows it again. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onToolbarVisibility(event: ToolbarVisibility) {
        getBinding().appbar.visibility = if (event.show) View.VISIBLE else View.GONE
    }

    /** An action needs a signed-in user: the login screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginRequired(event: LoginRequiredEvent) {
        router.openScreen(Screen(4))
    }

    private fun openTab(itemId: Int) {
        val screen = when (itemId) {
            R.id.tab_tariffs -> 21
            R.id.tab_orders -> 9
            R.id.tab_help -> 3
            R.id.tab_settings -> 19
            else -> 5
        }
        router.resetToScreen(Screen(screen, null))
    }

    /** The tab whose screen [screen] is, or null for a screen of no tab. */
    private fun tabOf(screen: Fragment?): Int? = when (screen) {
        is MainFragment -> R.id.tab_main
        is TariffsFragment -> R.id.tab_tariffs
        is OrdersFragment -> R.id.tab_orders
        is HelpFragment -> R.id.tab_help
        is SettingsFragment -> R.id.tab_settings
        else -> null
    }

    private fun currentScreen(): Fragment? = supportFragmentManager.findFragmentById(R.id.main_fragment_holder)

    /** No screen yet, splash or onboarding: the app is still starting. */
    private fun isStartScreen(screen: Fragment?): Boolean =
        screen == null || screen is SplashFragment || screen is OnBoardingFragment

    /** A tag that launched or reached the activity goes to the tag flow; a tapped push opens what it names. */
    private fun handleIntent(intent: Intent?) {
        intent ?: return
        when (intent.action) {
            NfcAdapter.ACTION_TECH_DISCOVERED, NfcAdapter.ACTION_TAG_DISCOVERED, NfcAdapter.ACTION_NDEF_DISCOVERED ->
                NfcFlows.tagReceiver.onReceive(this, intent)
        }
        if (intent.getBooleanExtra(EXTRA_PUSH_NOTIFICATION, false)) {
            intent.removeExtra(EXTRA_PUSH_NOTIFICATION)
            presenter.onPushOpened(IntentCompat.getSerializableExtra(intent, EXTRA_PUSH_DATA, PushDataPayload::class.java))
            presenter.onScreenShown(isStartScreen(currentScreen()))
        }
    }

    companion object {
        /** Read by the click listeners only to load this class. */
        @JvmField
        val initMarker: Int = 0

        const val EXTRA_PUSH_DATA = "push_data"
        const val EXTRA_PUSH_NOTIFICATION = "troika_push_notification"
        private const val PERMISSIONS_REQUEST = 1
    }
}
