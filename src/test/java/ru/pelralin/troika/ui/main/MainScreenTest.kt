package ru.pelralin.troika.ui.main

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import app.servicedetails.ServiceDetailsArgs
import card.CardLayout
import card.MifareClassicCardStandIn
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.core.schemas.enums.CardError
import ru.pelralin.troika.ui.activity.MainActivity
import ru.pelralin.troika.ui.main.dialogs.ScanAnotherCardDialogFragment
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog
import ru.pelralin.troika.ui.tariffDetails.TariffDetailsBottomSheetDialogFragment
import ru.pelralin.troika.ui.tariffs.TariffsFragment
import ru.pelralin.troika.work.workers.CardCancelWorker
import ru.pelralin.troika.work.workers.CardConfirmWorker
import ru.pelralin.troika.work.workers.CardErrorWorker
import java.util.concurrent.TimeUnit

/**
 * Screen 5 against the stand-ins: a card held to the phone (the app's ACTION_TAG broadcast with the
 * simulated MIFARE Classic) is read with the server's keys and shown with its number, scan date, recorded and
 * purchased tickets; a purchased ticket is recorded onto it through the record sheet, and the card work runs.
 */
class MainScreenTest : AppTest() {

    private lateinit var activity: MainActivity

    @Before
    fun nfcPhone() {
        // A fresh card server on the same address: tickets written or refunded by one test stay so for no other.
        restartBackend(stopBackend())
        // The phone has NFC that reads MIFARE Classic; the card work runs on WorkManager's test driver.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_NFC, true)
        shadowOf(app.packageManager).setSystemFeature("com.nxp.mifare", true)
        WorkManagerTestInitHelper.initializeTestWorkManager(app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
    }

    private fun startMain(): MainFragment {
        activity = startSignedIn()
        return activity.awaitScreen()
    }

    private fun hold(card: MifareClassicCardStandIn) {
        app.sendBroadcast(Intent("ru.pelralin.troika.ACTION_TAG").setPackage(app.packageName).putExtra(NfcAdapter.EXTRA_TAG, card.tag()))
        idle()
    }

    private fun readCard(main: MainFragment, card: MifareClassicCardStandIn = MifareClassicCardStandIn.fromData("04A1B2C3")) {
        hold(card)
        await("card read") { main.binding.tvCardNumber.text.contains("0012 345 678") && main.binding.rvPurchasedTickets.isShown }
    }

    private fun purchasedRow(main: MainFragment, position: Int): View {
        val list = main.binding.rvPurchasedTickets
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** A tap on a ticket row: the rows drop taps within 600 ms of the clock's start (or of the last tap). */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idleFor(600, TimeUnit.MILLISECONDS)
        click(view)
    }

    /** Opens the record sheet of the first purchased ticket (30 days, order tariff 7001). */
    private fun openRecordSheet(main: MainFragment): JaldaTorDialog {
        tap(purchasedRow(main, 1).findViewById(R.id.button))
        return main.childFragmentManager.findFragmentByTag(JaldaTorDialog::class.java.simpleName) as JaldaTorDialog
    }

    private fun works(worker: Class<*>): List<WorkInfo> = WorkManager.getInstance(app).getWorkInfosByTag(worker.name).get()

    /** The network constraint met: the work runs against the stand-in. */
    private fun runWork(worker: Class<*>) {
        val driver = WorkManagerTestInitHelper.getTestDriver(app)!!
        works(worker).forEach { driver.setAllConstraintsMet(it.id) }
        await("${worker.simpleName} done") { works(worker).all { it.state == WorkInfo.State.SUCCEEDED } }
    }

    @Test
    fun aCardHeldToThePhoneIsReadAndShown() {
        val main = startMain()
        readCard(main)
        assertTrue(backend.calls().containsAll(listOf("app_card_read", "app_card_status")))
        val texts = activity.visibleTexts()
        assertTrue(texts.any { it.startsWith(activity.getString(R.string.title_tickets_on_card)) })
        assertTrue(texts.any { it.startsWith(activity.getString(R.string.title_purchased_tickets)) })
        assertTrue(main.binding.tvScanDate.isShown)
        // The buy row and the two purchased tickets of the card.
        assertEquals(3, (main.binding.rvPurchasedTickets.adapter as RecyclerView.Adapter<*>).itemCount)
    }

    @Test
    fun aSectorKeyTheCardRefusesEndsInTheReadError() {
        val main = startMain()
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        val statusCalls = backend.calls().count { it == "app_card_status" }
        // The number sector refuses the server's keys: nothing of the card can be shown.
        card.setSectorKeys(CardLayout.NUMBER_SECTOR, CardLayout.hex("010203040506"), CardLayout.hex("010203040506"), CardLayout.ACCESS_BITS)
        hold(card)
        await("read error") { main.binding.errorReadContainer.isShown }
        assertEquals(activity.getString(R.string.nfc_card_read_error_more_details, 0), main.binding.tvErrorReadTitle.text.toString())
        assertEquals(statusCalls, backend.calls().count { it == "app_card_status" })
    }

    @Test
    fun aPurchasedTicketIsRecordedOntoTheCard() {
        val main = startMain()
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        val sheet = record(main, card)
        await("ticket recorded") { sheet.binding?.tvSuccess?.isShown == true }
        // The written sector reads back as the ticket: the first free sector holds the 30-day ticket.
        assertEquals(103, CardLayout.ticket(card.block(card.firstBlockOf(10)), card.block(card.firstBlockOf(10) + 1))!!.serviceId)
        runWork(CardConfirmWorker::class.java)
        assertEquals(7001L, (backend.cardOutcomes().single { it["outcome"] == "confirm" }["orderTariffId"] as Number).toLong())
    }

    /** The ticket is written, then the read after it fails (the number sector no longer opens): the record ends in its error. */
    @Test
    fun aFailedReadAfterTheRecordEndsTheRecord() {
        val main = startMain()
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        val statusCalls = backend.calls().count { it == "app_card_status" }
        val sheet = record(main, card)
        // The first read, then the read before the write.
        await("read before the write") { backend.calls().count { it == "app_card_status" } > statusCalls + 1 }
        card.setSectorKeys(CardLayout.NUMBER_SECTOR, CardLayout.hex("010203040506"), CardLayout.hex("010203040506"), CardLayout.ACCESS_BITS)
        await("record error") { sheet.binding?.errorContainer?.isShown == true }
        assertEquals(103, CardLayout.ticket(card.block(card.firstBlockOf(10)), card.block(card.firstBlockOf(10) + 1))!!.serviceId)
        assertFalse(main.presenter.recordInProgress)
    }

    /** Reads [card], opens the record sheet of the first purchased ticket and holds the card to write it. */
    private fun record(main: MainFragment, card: MifareClassicCardStandIn): JaldaTorDialog {
        readCard(main, card)
        return openRecordSheet(main).also { hold(card) }
    }

    /** The card is read, then the record sheet's write is refused (the free sector's key B is not the server's). */
    private fun failedWrite(main: MainFragment): JaldaTorDialog {
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        readCard(main, card)
        card.setSectorKeys(10, CardLayout.hex("A0A1A2A3A4A5"), CardLayout.hex("010203040506"), CardLayout.ACCESS_BITS)
        val sheet = openRecordSheet(main)
        hold(card)
        await("record error") { sheet.binding?.errorContainer?.isShown == true }
        return sheet
    }

    @Test
    fun aFailedWriteSendsTheCardErrorWork() {
        failedWrite(startMain())
        runWork(CardErrorWorker::class.java)
        val error = backend.cardOutcomes().single { it["outcome"] == "error" }
        assertEquals("04A1B2C3", error["serial"])
        assertEquals(CardError.WRITE_AUTH_BLOCKS_ERROR.itemId.toLong(), (error["errorType"] as Number).toLong())
    }

    @Test
    fun leavingTheScreenMidSessionSendsTheCancelWork() {
        failedWrite(startMain())
        assertTrue(works(CardCancelWorker::class.java).isEmpty())
        click(activity.findViewById(R.id.tab_tariffs))
        activity.awaitScreen<TariffsFragment>()
        runWork(CardCancelWorker::class.java)
        assertEquals(7001L, (backend.cardOutcomes().single { it["outcome"] == "cancel" }["orderTariffId"] as Number).toLong())
    }

    @Test
    fun anotherCardIsScannedAfterTheShownOne() {
        val main = startMain()
        readCard(main)
        click(main.binding.btnScanAnotherCard)
        val dialog = main.childFragmentManager.findFragmentByTag(ScanAnotherCardDialogFragment::class.java.simpleName) as ScanAnotherCardDialogFragment
        click(dialog.binding!!.scanAnotherCardButton)
        assertEquals(activity.getString(R.string.no_card), main.binding.tvCardNumber.text.toString())
        assertTrue(main.binding.readCardContainer.isShown)
        hold(MifareClassicCardStandIn.fromData("04D4E5F6"))
        await("the other card") { main.binding.tvCardNumber.text.contains("0087 654 321") }
    }

    @Test
    fun aPurchasedTicketOpensItsDetails() {
        val main = startMain()
        readCard(main)
        tap(purchasedRow(main, 1))
        await("ticket details") { activity.screen() !is MainFragment && activity.screen()?.isResumed == true }
        val args = activity.screen()!!.arguments!!.getSerializable("data") as ServiceDetailsArgs
        assertEquals(7001L, args.service!!.orderTariffId)
    }

    @Test
    fun nfcSwitchedOffOffersItsSettings() {
        val main = startMain()
        assertTrue(main.binding.btnNfcSettings.isShown)
        assertEquals(activity.getString(R.string.main_nfc_disabled), main.binding.tvNfcDisabled.text.toString())
        click(main.binding.btnNfcSettings)
        assertEquals("android.settings.NFC_SETTINGS", shadowOf(activity).nextStartedActivity.action)
    }

    /** A write the card refuses leaves the record sheet at its error; its return is confirmed (the undo starts). */
    private fun returnFirstTicket(main: MainFragment) {
        val sheet = failedWrite(main)
        runWork(CardErrorWorker::class.java)
        assertTrue(sheet.binding!!.btnReturnTicket.isShown)
        click(sheet.binding!!.btnReturnTicket)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The returned ticket leaves the list at once: the buy row and the other ticket.
        await("ticket returned") { main.binding.rvPurchasedTickets.adapter!!.itemCount == 2 }
    }

    private fun refundCalls() = backend.calls().count { it == "app_refund_ticket" }

    private fun fourSecondsPass() {
        shadowOf(Looper.getMainLooper()).idleFor(4, TimeUnit.SECONDS)
        idle()
    }

    @Test
    fun aReturnedTicketIsRefundedAfterFourSeconds() {
        val main = startMain()
        val refunds = refundCalls()
        returnFirstTicket(main)
        assertEquals(refunds, refundCalls())
        fourSecondsPass()
        await("refund sent") { refundCalls() == refunds + 1 }
        idle()
        assertFalse(activity.visibleTexts().any { it.contains("can't be refunded") })
    }

    @Test
    fun aTicketReturnedFromItsDetailsSheetIsRefunded() {
        val main = startMain()
        readCard(main)
        val refunds = refundCalls()
        // Nothing on screen opens the sheet for a purchased ticket: the presenter's own entry does.
        main.presenter.onWriteTicketClicked(main.presenter.filterOtherServices().single { it.orderTariffId == 7001L })
        val tag = TariffDetailsBottomSheetDialogFragment::class.java.simpleName
        await("details sheet") { main.childFragmentManager.findFragmentByTag(tag)?.view?.isShown == true }
        click(main.childFragmentManager.findFragmentByTag(tag)!!.requireView().findViewById(R.id.btnReturn))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        await("ticket returned") { main.binding.rvPurchasedTickets.adapter!!.itemCount == 2 }
        assertEquals(refunds, refundCalls())
        fourSecondsPass()
        await("refund sent") { refundCalls() == refunds + 1 }
    }

    @Test
    fun theUndoKeepsAReturnedTicket() {
        val main = startMain()
        val refunds = refundCalls()
        returnFirstTicket(main)
        await("the undo") { activity.findViewById<View>(R.id.tvAction)?.isShown == true }
        click(activity.findViewById(R.id.tvAction))
        await("ticket kept") { main.binding.rvPurchasedTickets.adapter!!.itemCount == 3 }
        fourSecondsPass()
        assertEquals(refunds, refundCalls())
    }
}
