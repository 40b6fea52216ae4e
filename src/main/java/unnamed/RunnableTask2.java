/*
 * Packs three jobs into one Runnable, chosen by index, and casts the five Object fields
 * differently for each job. Index 0 runs MapDrawerAnimator.animate0 on a view and then starts the
 * ValueAnimator held in context. Index 1 promotes a WorkManager work item to the foreground and
 * completes the SettableFuture in target with null or with the error thrown. Any other index loads
 * a native library through NativeLibLogger.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.foreground.SystemForegroundDispatcher;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.getkeepsafe.relinker.MissingLibraryException;

import java.util.UUID;

public final class RunnableTask2 implements Runnable {
    public final int index;
    public final Object worker;
    public final Object target;
    public final Object workId;
    public final Object callback;
    public final Object context;

    @Override
    public final void run() {
        int i = this.index;
        Object obj = this.context;
        switch (i) {
            case 0:
                // animate0 runs before the animator starts, so whatever it does to the view and
                // callback is done first.
                MapDrawerAnimator.animate0((View) this.target, (ViewAnimationSetup) this.callback);
                ((ValueAnimator) obj).start();
                return;
            case 1:
                try {
                    // If the future already holds a cancellation, the foreground step is skipped,
                    // but setValue(null) below still runs.
                    if (!(((SettableFuture) this.target).value instanceof ReducerFactory.Cancellation)) {
                        String uuid = ((UUID) this.workId).toString();
                        WorkSpec workSpec = ((WorkManagerHolder) this.worker).workDatabase.getWorkSpec(uuid);
                        // A missing or finished WorkSpec throws inside the try, so the
                        // IllegalStateException reaches the future through setException rather
                        // than leaving run().
                        if (workSpec == null || workSpec.state.isFinished()) {
                            throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        ForegroundProcessor foregroundSink = ((WorkManagerHolder) this.worker).foregroundProcessor;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) this.callback;
                        ((ForegroundProcessor) foregroundSink).startForeground(uuid, foregroundInfo);
                        // After the foreground processor has the info, a notify intent is built
                        // from the spec's generational id and sent with startService on the stored
                        // Context.
                        Intent intent = SystemForegroundDispatcher.createNotifyIntent((Context) obj, WorkSpecKt.generationalId(workSpec), (ForegroundInfo) this.callback);
                        ((Context) obj).startService(intent);
                    }
                    ((SettableFuture) this.target).setValue(null);
                } catch (Throwable th) {
                    ((SettableFuture) this.target).setException(th);
                }
                return;
            default:
                // Loads a native library and closes obj on every path; the failure paths end in
                // throw null, i.e. a NullPointerException.
                try {
                    ((NativeLibLogger) this.worker).loadLibrary((Context) this.target, (String) this.workId, (String) this.callback);
                    StringBuilderUtils.closeQuietly(obj);
                } catch (UnsatisfiedLinkError unused) {
                    StringBuilderUtils.closeQuietly(obj);
                    throw null;
                } catch (MissingLibraryException unused2) {
                    StringBuilderUtils.closeQuietly(obj);
                    throw null;
                }
                return;
        }
    }

    /**
     * Arguments are stored in order as worker, target, workId, callback and context. Their real
     * types depend on index, so a mismatch shows only as a ClassCastException when run() executes.
     */
    public RunnableTask2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.index = i;
        this.worker = obj;
        this.target = obj2;
        this.workId = obj3;
        this.callback = obj4;
        this.context = obj5;
    }
}
