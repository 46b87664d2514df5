/*
 * Runnable that defers one of nine unrelated jobs, chosen by kind code a and fed by up to three
 * untyped operands b, c_2 and d that each case casts to its own types. Kinds 0 to 3 forward to
 * query-interception and WorkManager helpers, 4 sets a crash-report custom key, 5 and 6 deliver a
 * Retrofit call outcome to a callback, 7 uploads one report and releases a latch, and the default
 * appends one log entry to a rotating pair of files. A kind that does not match its operands fails
 * with ClassCastException at the cast.
 */
package androidx.room;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.work.WorkRequest;
import androidx.work.impl.Processor;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkerUpdater;
import androidx.work.impl.WorkerWrapper;
import androidx.work.impl.utils.futures.SettableFuture;

import actions.DefaultAction;

import com.google.common.util.concurrent.y_2;
import com.google.firebase.crashlytics.internal.common.o_2;
import com.google.firebase.crashlytics.internal.common.s_2;

import app.core.SdkHost;

import files.FileUtils;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import kotlin.reflect.d0_2;
import kotlin.text.q_2;

import metadata.KeyValueMap;

import retrofit2.a1_2;
import retrofit2.k_2;
import retrofit2.m_2;

import runtime.Directories;
import runtime.Intrinsics;

import tracer.FileLogger;
import tracer.LogEntry;
import tracer.LogState;
import tracer.Report;
import tracer.Uploader;
import tracer.WriteMode;

import util.CommonUtils;

public final class e implements Runnable {
    public final int a;
    public final Object b;
    public final Object c_2;
    public final Object d;

    /**
     * Operands are stored as given, with no null or type check; the casts in run are the first
     * check.
     */
    public e(Object first, Object second, Object third, int kind) {
        this.a = kind;
        this.b = first;
        this.c_2 = second;
        this.d = third;
    }

    @Override
    public final void run() {
        int kind = a;
        Object first = b;
        Object third = d;
        Object second = c_2;
        switch (kind) {
            case 0:
                QueryInterceptorDatabase.s((QueryInterceptorDatabase) first, (String) second, (Object[]) third);
                return;
            case 1:
                QueryInterceptorDatabase.w((QueryInterceptorDatabase) first, (String) second, (List) third);
                return;
            case 2:
                Processor.c((Processor) first, (y_2) second, (WorkerWrapper) third);
                return;
            case 3:
                WorkerUpdater.b((SettableFuture) first, (WorkManagerImpl) second, (WorkRequest) third);
                return;
            case 4:
                s_2 crashlytics = (s_2) first;
                String key = (String) second;
                String value = (String) third;
                o_2 controller = crashlytics.g;
                controller.getClass();
                // A key that the map rejects with IllegalArgumentException is tolerated only
                // outside debuggable builds.
                try {
                    ((KeyValueMap) controller.d.d).put(key, value);
                    return;
                } catch (IllegalArgumentException e) {
                    Context context = controller.a;
                    // Bit 2 of ApplicationInfo.flags is FLAG_DEBUGGABLE; with no context or a
                    // non-debuggable app the error is logged and dropped, while a debuggable app
                    // gets the exception rethrown.
                    if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
                        Log.e("FirebaseCrashlytics", "Attempting to set custom attribute with null key, ignoring.", (Throwable) null);
                        return;
                    }
                    throw e;
                }
            case 5:
                m_2 source = (m_2) first;
                k_2 callback = (k_2) second;
                a1_2 response = (a1_2) third;
                retrofit2.s_2 call = (retrofit2.s_2) source.c;
                // When the check on the call's b field reports true, the callback's a receives a
                // new "Canceled" IOException instead of the response; otherwise its b receives the
                // response.
                if (call.b.e()) {
                    callback.a(call, new IOException("Canceled"));
                    return;
                } else {
                    callback.b(call, response);
                    return;
                }
            case 6:
                m_2 failedSource = (m_2) first;
                ((k_2) second).a((retrofit2.s_2) failedSource.c, (Throwable) third);
                return;
            case 7:
                Uploader uploader = (Uploader) first;
                Report report = (Report) second;
                CountDownLatch countDownLatch = (CountDownLatch) third;
                Intrinsics.checkNotNullParameter(uploader, "this$0");
                Intrinsics.checkNotNullParameter(countDownLatch, "$lock");
                // The single report is turned into a list by d0_2.T because uploadAll takes a
                // list.
                List reports = d0_2.T(report);
                uploader.host.getClass();
                SdkHost.uploadAll(reports);
                // The latch is counted down only after uploadAll returns, so a thread waiting on
                // it resumes once the upload call is done; if uploadAll throws, countDown is
                // skipped.
                countDownLatch.countDown();
                return;
            default:
                FileLogger fileLogger = (FileLogger) first;
                String message = (String) second;
                LogEntry logEntry = (LogEntry) third;
                Intrinsics.checkNotNullParameter(fileLogger, "this$0");
                Intrinsics.checkNotNullParameter(message, "$message");
                Intrinsics.checkNotNullParameter(logEntry, "$logEntry");
                // The logger is marked STASHED before any file work, so the state changes even if
                // the write later fails.
                fileLogger.setState(LogState.STASHED);
                Context appContext = fileLogger.appContext;
                Intrinsics.checkNotNullExpressionValue(appContext, "appContext");
                String processName = CommonUtils.getProcessName(appContext);
                String dirName;
                // The main process writes under tracer; any other process gets its own directory,
                // tracer- followed by the URI-encoded result of q_2.X1 on its name with ':' and
                // '-', so processes do not share log files.
                if (Intrinsics.areEqual(processName, appContext.getPackageName())) {
                    dirName = "tracer";
                } else {
                    dirName = "tracer-" + Uri.encode(q_2.X1(processName, ':', '-'));
                }
                File cacheDir = appContext.getCacheDir();
                File logsDir = FileUtils.resolve(new File(cacheDir, dirName), "logs");
                try {
                    // Directories.create may throw IOException without declaring it.
                    if (false) {
                        throw (IOException) null;
                    }
                    Directories.create(logsDir);
                } catch (IOException e2) {
                    logsDir.toString();
                    DefaultAction defaultAction = DefaultAction.INSTANCE;
                }
                // Alternate between a.log and b.log once the current file grows too large.
                switch (fileLogger.writeMode) {
                    // On the first write both files are deleted, so rotation starts from an empty
                    // a.log.
                    case NONE: {
                        File fileA = FileUtils.resolve(logsDir, "a.log");
                        SdkHost.deleteFiles(fileA, FileUtils.resolve(logsDir, "b.log"));
                        fileLogger.logsFile = fileA;
                        fileLogger.writeMode = WriteMode.WRITE_A;
                        break;
                    }
                    case WRITE_A: {
                        File file = fileLogger.logsFile;
                        if (file == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logsFile");
                            throw null;
                        } else if (file.length() > 65536) {
                            File fileB = FileUtils.resolve(logsDir, "b.log");
                            SdkHost.deleteFiles(fileB);
                            fileLogger.logsFile = fileB;
                            fileLogger.writeMode = WriteMode.WRITE_B;
                        }
                        break;
                    }
                    case WRITE_B: {
                        File file2 = fileLogger.logsFile;
                        if (file2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("logsFile");
                            throw null;
                        } else if (file2.length() > 65536) {
                            File fileA = FileUtils.resolve(logsDir, "a.log");
                            SdkHost.deleteFiles(fileA);
                            fileLogger.logsFile = fileA;
                            fileLogger.writeMode = WriteMode.WRITE_A;
                        }
                        break;
                    }
                    // Any other write mode keeps the current logsFile unchanged.
                    default:
                        break;
                }
                try {
                    File file3 = fileLogger.logsFile;
                    if (file3 != null) {
                        // The file is opened in append mode, so entries accumulate across calls.
                        FileOutputStream fileOutputStream = new FileOutputStream(file3, true);
                        DataOutputStream dataOutputStream = new DataOutputStream(fileOutputStream);
                        try {
                            // Each record is big-endian: an 8-byte timestamp, a 4-byte length,
                            // then the payload bytes, so a 10-byte payload adds 22 bytes.
                            dataOutputStream.writeLong(logEntry.timestamp);
                            byte[] data = logEntry.data;
                            dataOutputStream.writeInt(data.length);
                            dataOutputStream.write(data);
                        } catch (Throwable th) {
                            CommonUtils.closeFinally(dataOutputStream, th);
                            throw th;
                        }
                        CommonUtils.closeFinally(dataOutputStream, (Throwable) null);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("logsFile");
                        throw null;
                    }
                } catch (IOException unused) {
                }
                return;
        }
    }
}
