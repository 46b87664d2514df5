/*
 * Run once as a Runnable, it works through four stages in a fixed order. First it checks ANR exit
 * records (only when enabled and on API 30+), then minidump files in the per-process cache
 * directory, then it uploads the previous session history. Last, it either deletes the stored
 * crash report directories or reads, trims and hands them to crashUploader. Each saved crash reads
 * previous tags and logs only after their storage is set to LOADED, then calls crashStorage.save
 * and stateStorage.recordCrash. stateStorage.load() is called again before each read of its
 * fields.
 */
package crash.sweep

import android.app.ActivityManager
import android.app.ApplicationExitInfo
import android.content.Context
import android.net.Uri
import android.os.Build
import androidx.core.view.p_2
import app.core.SdkHost
import app.crash.AppForegroundListener
import app.crash.CrashType
import app.crash.LoadState2
import app.crash.TagStorage
import app.tracer.ContextHolder
import app.tracing.ShutdownChecker
import com.google.firebase.crashlytics.internal.common.f0_2
import kotlin.collections.y_2
import process.ProcessUtils
import settings.InputDataParser
import java.io.File

/**
 * Collects ANR traces and native minidumps left by the previous run, uploads pending
 * session state and then either clears or uploads the stored crash reports.
 */
class CrashSweeper(
    val appContext: Context,
    val stateStorage: AppForegroundListener,
    val tagStorage: TagStorage,
    val logStorage: LogStorage,
    val crashStorage: CrashStorage,
    val stateUploader: StateUploader,
    val crashUploader: SdkHost,
) : Runnable {
    override fun run() {
        // A single empty map is passed as the extra data to every save call below.
        val extraData = emptyMap<String, String>()
        val config = InputDataParser.config()
        // ApplicationExitInfo exists only from Android R; the labelled run block lets a failure
        // leave just the ANR stage while the rest of run() continues.
        if (config.isAnrEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            run anr@{
                val activityManager = appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
                val exitInfos = try {
                    // Any exception from this call abandons the whole ANR stage through
                    // return@anr; the minidump, history and report stages still run.
                    p_2.o(activityManager)
                } catch (e: Exception) {
                    return@anr
                }
                val processName = ProcessUtils.getProcessName(appContext)
                for (info in exitInfos) {
                    if (info.reason != ApplicationExitInfo.REASON_ANR) {
                        continue
                    }
                    // Records from other processes are passed to f0_2.g and never saved here.
                    if (info.processName != processName) {
                        f0_2.g(info)
                        continue
                    }
                    stateStorage.load()
                    val lastTimestamp = stateStorage.lastTimestamp
                    // ANRs older than the stored last timestamp are skipped, e.g. timestamp 1000
                    // against lastTimestamp 2000.
                    if (info.timestamp < lastTimestamp) {
                        f0_2.i(info)
                        continue
                    }
                    // A read error and a missing stream both give null, so an unreadable trace is
                    // handled the same way as an empty one.
                    val trace = try {
                        info.traceInputStream?.use { input ->
                            input.readBytes()
                        }
                    } catch (e: Exception) {
                        null
                    }
                    if (trace == null || trace.isEmpty()) {
                        f0_2.j(info)
                        continue
                    } // Не смогли собрать трейс - не проверяем сессию
                    f0_2.i(info)
                    stateStorage.load()
                    // With no stored session the ANR is skipped, after f0_2.i has already been
                    // called for it.
                    val session = stateStorage.session ?: continue
                    logStorage.setState(LoadState.LOADED)
                    // checkNotNull throws IllegalStateException if prevLogs is still null after
                    // LOADED; nothing in run() catches it, so the remaining stages would not run.
                    val prevLogs = checkNotNull(logStorage.prevLogs) { "Cannot get prev logs after clear" }
                    tagStorage.setState(LoadState2.LOADED)
                    val prevTags = checkNotNull(tagStorage.prevTags) { "Cannot get prev tags after clear" }
                    crashStorage.save(ReportType.ANR, trace, session, prevTags, extraData, prevLogs)
                    stateStorage.recordCrash(CrashType.ANR)
                }
            }
        }

        // Detect minidump files (native crashes captured by signal handler)
        if (InputDataParser.config().isNativeEnabled) {
            val processName = ProcessUtils.getProcessName(appContext)
            // The main process uses "tracer"; a process named "app:sync" in package "app" becomes
            // "tracer-app-sync" after the colon is replaced and the name is URI-encoded.
            val tracerDir = if (processName == appContext.packageName) "tracer"
            else "tracer-" + Uri.encode(processName.replace(':', '-'))
            val minidumpDir = File(File(appContext.cacheDir, tracerDir), "minidump")
            if (minidumpDir.exists()) {
                val files = minidumpDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    stateStorage.load()
                    val session = stateStorage.session
                    if (session != null) {
                        // Each file is deleted right after a successful read, so it is processed
                        // at most once; if the read throws, the file stays and the loop moves on.
                        for (file in files) {
                            val bytes = try {
                                val content = file.readBytes()
                                file.delete()
                                content
                            } catch (e: Exception) {
                                continue
                            }

                            // Empty files have already been deleted and are dropped without a
                            // save.
                            if (bytes.isEmpty()) {
                                continue
                            }
                            tagStorage.setState(LoadState2.LOADED)
                            val prevTags = checkNotNull(tagStorage.prevTags) { "Cannot get prev tags after clear" }
                            logStorage.setState(LoadState.LOADED)
                            val prevLogs = checkNotNull(logStorage.prevLogs) { "Cannot get prev logs after clear" }
                            crashStorage.save(ReportType.MINIDUMP, bytes, session, prevTags, extraData, prevLogs)
                            stateStorage.recordCrash(CrashType.NATIVE)
                        }
                    }
                }
            }
        }

        // Falls back to a default builder when the config entry is missing or has another type.
        val builder = ContextHolder.configs()[ShutdownKeys.KEY] as? CrashReportBuilder
            ?: CrashReportBuilder(ReportConfig())
        if (builder.enabled) {
            stateStorage.load()
            val session = stateStorage.session
            if (session != null) {
                // If the shutdown check returns true for the key, history stays empty and nothing
                // is uploaded.
                var history = if (!ShutdownChecker.isSystemShutdown(ShutdownKeys.KEY)) {
                    stateStorage.load()
                    y_2.R1(1, stateStorage.history)
                } else {
                    emptyList()
                }
                // A history of 1 to 9 entries is uploaded only once the session has expired; 10 or
                // more entries upload regardless of age. Example: startTime 1000, maxAge 500, now
                // 1600 gives expired, so the history is kept; at now 1400 it is cleared.
                if (history.isNotEmpty() && history.size < 10) {
                    stateStorage.load()
                    val startTime = stateStorage.startTime
                    val now = System.currentTimeMillis()
                    val maxAge = CrashConfig.maxAgeMillis
                    val isExpired = maxAge < Long.MAX_VALUE && startTime + maxAge <= now
                    if (!isExpired) history = emptyList()
                }
                if (history.isNotEmpty()) {
                    try {
                        // Upload errors are swallowed so that the crash report stage below still
                        // runs.
                        stateUploader.upload(session, history, stateStorage)
                    } catch (e: Exception) {
                        // upload failure is ignored
                    }
                }
            }
        }

        // This stage builds its paths from crashStorage.context rather than appContext.
        val context = crashStorage.context
        // When this returns true, the crashes directory is deleted without any upload, and the log
        // and tag storages are not set to CLEAN.
        if (CrashConfig.isEnabled()) {
            val processName = ProcessUtils.getProcessName(context)
            val tracerDir = if (processName != context.packageName) "tracer-" + Uri.encode(processName.replace(':', '-'))
            else "tracer"
            val crashesDir = File(File(context.cacheDir, tracerDir), "crashes")
            if (crashesDir.exists()) {
                crashesDir.deleteRecursively()
            }
        } else {
            val processName = ProcessUtils.getProcessName(context)
            val tracerDir = if (processName != context.packageName) "tracer-" + Uri.encode(processName.replace(':', '-'))
            else "tracer"
            val crashesDir = File(File(context.cacheDir, tracerDir), "crashes")
            var reports: List<StoredCrash> = emptyList()
            if (crashesDir.exists()) {
                val files = crashesDir.listFiles()
                if (files != null && files.isNotEmpty()) {
                    val states = ArrayList<StoredCrash>()
                    for (crashDir in files) {
                        try {
                            states.add(CrashStorage.readReport(crashDir))
                        } catch (e: Exception) {
                            // unreadable report directories are skipped
                        }
                    }
                    if (states.isNotEmpty()) {
                        // reports older than four hours are dropped
                        val cutoff = System.currentTimeMillis() - 14400000L
                        // Sorting oldest first makes both loops below remove the oldest reports.
                        // The first caps the list at 10; the second then drops entries older than
                        // the cutoff. Example: with 12 reports, the two oldest directories are
                        // deleted first.
                        if (states.size > 1) states.sortWith(compareBy { it.timestamp })
                        while (states.size > 10) {
                            val removed = states.removeFirst()
                            File(removed.path).deleteRecursively()
                        }
                        while (states.isNotEmpty() && states.first().timestamp < cutoff) {
                            val removed = states.removeFirst()
                            File(removed.path).deleteRecursively()
                        }
                        reports = states
                    }
                }
            }
            if (reports.isNotEmpty()) {
                // Only reports that survived both trimming loops are uploaded.
                crashUploader.uploadAll(reports)
            }
            // The storages are set to CLEAN even when there was nothing to upload.
            logStorage.setState(LoadState.CLEAN)
            tagStorage.setState(LoadState2.CLEAN)
        }
    }
}
