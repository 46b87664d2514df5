package ru.pelralin.troika.ui.main

import android.content.Intent
import android.nfc.NfcAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import card.MifareClassicCardStandIn
import data.JobTasks
import org.junit.Assert.assertTrue
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.R
import ru.pelralin.troika.ui.main.dialogs.record.JaldaTorDialog

/**
 * Screen 5 against the stand-ins: a card held to the phone (the app's ACTION_TAG broadcast with the
 * simulated MIFARE Classic) is read with the server's keys and shown with its number, recorded and
 * purchased tickets; a purchased ticket is recorded onto it through the record sheet, and the
 * confirm work runs.
 */
class MainScreenTest : AppTest() {

    private fun hold(card: MifareClassicCardStandIn) {
        app.sendBroadcast(
            Intent("ru.pelralin.troika.ACTION_TAG").setPackage(app.packageName)
                .putExtra(NfcAdapter.EXTRA_TAG, card.tag())
        )
        idle()
    }

    @Test
    fun aCardHeldToThePhoneIsReadAndShown() {
        onboardingDone()
        signIn()
        val activity = launch()
        val main = activity.awaitScreen<MainFragment>()
        hold(MifareClassicCardStandIn.fromData("04A1B2C3"))
        await("card number shown") { activity.visibleTexts().any { it.contains("0012 345 678") } }
        val texts = activity.visibleTexts()
        assertTrue(texts.any { it.startsWith(activity.getString(R.string.title_tickets_on_card)) })
        assertTrue(texts.any { it.startsWith(activity.getString(R.string.title_purchased_tickets)) })
        // The buy row and the two purchased tickets of the card.
        assertTrue((main.binding.rvPurchasedTickets.adapter as RecyclerView.Adapter<*>).itemCount == 3)
    }

    @Test
    fun aPurchasedTicketIsRecordedOntoTheCard() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        onboardingDone()
        signIn()
        val activity = launch()
        val main = activity.awaitScreen<MainFragment>()
        val card = MifareClassicCardStandIn.fromData("04A1B2C3")
        hold(card)
        await("card read") { activity.visibleTexts().any { it.contains("0012 345 678") } }

        // The first purchased ticket (after the buy row): its Record button opens the record sheet.
        val list = main.binding.rvPurchasedTickets
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        val row = list.findViewHolderForAdapterPosition(1)!!.itemView
        click(row.findViewById(R.id.button))
        idle()
        val sheet = main.childFragmentManager.findFragmentByTag(JaldaTorDialog::class.java.simpleName) as JaldaTorDialog
        hold(card)
        await("ticket recorded") { sheet.binding?.tvSuccess?.isShown == true }
        val work = WorkManager.getInstance(app).getWorkInfosByTag(JobTasks.logTag).get()
        assertTrue(work.isNotEmpty())
    }
}
