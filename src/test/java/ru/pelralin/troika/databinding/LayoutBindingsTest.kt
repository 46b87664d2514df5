package ru.pelralin.troika.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import androidx.viewbinding.ViewBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.pelralin.troika.R

/** Every layout inflates under the app theme and its binding finds each view it looks up, with the type it casts to. */
@RunWith(RobolectricTestRunner::class)
class LayoutBindingsTest {
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)
    private val inflater = LayoutInflater.from(context)
    private val parent = FrameLayout(context)

    private val bindings: List<Class<out ViewBinding>> = listOf(
        ActivityMainBinding::class.java, CenterLoadingIndicatorBinding::class.java,
        DeliveryCityDropdownItemBinding::class.java, FragmentPaymentOrganizationBinding::class.java,
        LayoutErrorBinding::class.java, LayoutInputAmountBinding::class.java,
        LayoutLocationNotificationsContentBinding::class.java, LayoutMkbEleksnetInstructionBinding::class.java,
        LayoutNfcModuleBinding::class.java, LayoutNoConnectionBinding::class.java, LayoutReadCardBinding::class.java,
        LayoutRecordTransportTerminalBinding::class.java, LayoutRegionSelectorBinding::class.java,
        LayoutTariffsBinding::class.java, LayoutTerminalInstructionContainerBinding::class.java,
        LayoutTerminalLogoBinding::class.java, LayoutWriteCardBinding::class.java, MapClusterBinding::class.java,
        MapMarkerItemBinding::class.java, MenuNotificationStateBinding::class.java, OrgDropdownItemBinding::class.java,
        ProgressBarBinding::class.java, RecyclerItemAddOrganizationBinding::class.java,
        RecyclerItemAvailableServiceBinding::class.java, RecyclerItemBuyTicketBinding::class.java,
        RecyclerItemCardNumberBinding::class.java, RecyclerItemCardsTotalBinding::class.java,
        RecyclerItemCountryOperatorBinding::class.java, RecyclerItemCurrentServiceBinding::class.java,
        RecyclerItemHelpItemBottomHintBinding::class.java, RecyclerItemHelpItemQuestionBinding::class.java,
        RecyclerItemHelpQuestionAnswerBinding::class.java, RecyclerItemHelpSpaceBinding::class.java,
        RecyclerItemImageHelpBinding::class.java,
    )

    @Test
    fun everyBindingInflatesItsLayout() {
        for (type in bindings) {
            val inflate = type.getMethod("inflate", LayoutInflater::class.java, android.view.ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            val binding = inflate.invoke(null, inflater, parent, false) as ViewBinding
            assertNotNull(type.simpleName, binding.root)
        }
    }

    @Test
    fun readCardLayoutOpensInTheSceneStartState() {
        val activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val binding = LayoutReadCardBinding.inflate(LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme)))
        activity.setContentView(binding.root)
        org.robolectric.shadows.ShadowLooper.idleMainLooper()
        assertEquals(R.id.readCardSceneStart, binding.root.currentState)
    }

    @Test
    fun mainLayoutHasTheFiveTabs() {
        val binding = ActivityMainBinding.inflate(inflater)
        val menu = binding.bottomNavigationBar.menu
        assertEquals(5, menu.size())
        assertEquals(listOf(R.id.tab_main, R.id.tab_tariffs, R.id.tab_orders, R.id.tab_help, R.id.tab_settings),
            (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(View.GONE, binding.includedNoConnection.root.visibility)
        assertEquals(View.GONE, binding.includedError.root.visibility)
    }
}
