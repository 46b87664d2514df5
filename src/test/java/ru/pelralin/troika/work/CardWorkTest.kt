package ru.pelralin.troika.work

import android.util.Base64
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import card.CardLayout
import data.JobTasks
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.pelralin.troika.AppTest
import ru.pelralin.troika.core.schemas.enums.CardError
import ru.pelralin.troika.work.workers.CardErrorWorker

/**
 * The card work the main screen schedules runs on WorkManager (its test driver here): it waits for the network, then
 * reaches the server (a failed write reported with its CardError through CardErrorWorker).
 */
class CardWorkTest : AppTest() {

    @Test
    fun aFailedWriteIsReportedByTheErrorWork() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
        launch()
        val phone = signIn()
        val serial = Base64.encodeToString(CardLayout.hex("04A1B2C3"), Base64.NO_WRAP)

        JobTasks.createTask(app, CardErrorWorker::class.java, "session-1", serial, phone, CardError.WRITE_IO_ERROR)
        val work = WorkManager.getInstance(app).getWorkInfosByTag(JobTasks.logTag).get().single()
        // offline until the driver says the network constraint is met: nothing reaches the server
        idle()
        assertEquals(WorkInfo.State.ENQUEUED, WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state)
        assertEquals(0, backend.cardOutcomes().size)
        WorkManagerTestInitHelper.getTestDriver(app)!!.setAllConstraintsMet(work.id)

        await("the error work") {
            WorkManager.getInstance(app).getWorkInfoById(work.id).get()!!.state == WorkInfo.State.SUCCEEDED
        }
        val outcome = backend.cardOutcomes().single { it["outcome"] == "error" }
        assertEquals("04A1B2C3", outcome["serial"])
        assertEquals(CardError.WRITE_IO_ERROR.itemId.toLong(), (outcome["errorType"] as Number).toLong())
    }
}
