/*
 * Detects an application-not-responding state for this process and records it once per distinct
 * main-thread stack. Method a scans the activity manager's error list and captures the main
 * thread's stack as a JSON array of frame strings. It compares that array with the last recorded
 * one in c. When the trace is new, it builds an InstrumentData from the error's short message and
 * the trace, then calls c() on it.
 */
package z4;

import android.app.ActivityManager;
import android.os.Looper;

import com.facebook.internal.instrument.InstrumentData;

import kotlin.jvm.internal.Intrinsics;

import i4.g_2;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONArray;

import app.navigation.j1_2;

public final class a_2 {
    // uid of this process
    public static final int a;
    public static final ScheduledExecutorService b;
    // last main thread stack trace that was recorded
    public static String c;
    public static final g_2 d;

    static {
        new a_2();
        a = android.os.Process.myUid();
        b = Executors.newSingleThreadScheduledExecutor();
        c = "";
        d = new g_2(6);
    }

    /**
     * Records an ANR for this process, at most once per distinct main-thread stack trace. Any
     * throwable goes to the crash shield instead of propagating.
     */
    public static final void a(ActivityManager activityManager) {
        if (b5.a_2.b(a_2.class)) {
            return;
        }
        try {
            List<ActivityManager.ProcessErrorStateInfo> errors = activityManager.getProcessesInErrorState();
            // A null list means no process is in an error state, so there is nothing to record.
            if (errors == null) {
                return;
            }
            for (ActivityManager.ProcessErrorStateInfo error : errors) {
                // Only not-responding entries owned by this uid count; crashes and errors from
                // other processes are skipped.
                if (error.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && error.uid == a) {
                    Thread mainThread = Looper.getMainLooper().getThread();
                    Intrinsics.checkNotNullExpressionValue(mainThread, "getMainLooper().thread");
                    StackTraceElement[] stackTrace = mainThread.getStackTrace();
                    JSONArray newStackTraceArray = new JSONArray();
                    Intrinsics.checkNotNullExpressionValue(stackTrace, "stackTrace");
                    for (StackTraceElement stackTraceElement : stackTrace) {
                        newStackTraceArray.put(stackTraceElement.toString());
                    }
                    String newStackTrace = newStackTraceArray.toString();
                    // A trace equal to the last one is skipped, so repeated polling during the
                    // same hang records it only once. j1_2.D must also accept the main thread.
                    if (!Intrinsics.areEqual(newStackTrace, c) && j1_2.D(mainThread)) {
                        c = newStackTrace;
                        String threadInfo = error.shortMsg;
                        new InstrumentData(threadInfo, newStackTrace).c();
                    }
                }
            }
        } catch (Throwable th) {
            b5.a_2.a(a_2.class, th);
        }
    }
}
