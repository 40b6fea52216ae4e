package unnamed;

import android.content.Context;

import androidx.work.ForegroundInfo;
import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.ForegroundProcessor;
import androidx.work.impl.model.WorkSpecDao;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.UUID;

/**
 * WorkManager's foreground updater (work-runtime's WorkForegroundUpdater): a running work asks to
 * become a foreground service. On the task thread ({@link RunnableTask2} kind 1) the work's spec is
 * looked up in {@link #workDatabase}, the {@link #foregroundProcessor} starts it in the foreground
 * and the foreground service is told to show its notification; the future answers once that is
 * done, or with the failure.
 */
public class WorkManagerHolder implements ForegroundRequester {
    /** The work database's work specs. */
    public final WorkSpecDao workDatabase;
    /** What runs the work in the foreground service (the processor). */
    public final ForegroundProcessor foregroundProcessor;
    private final TaskExecutor taskExecutor;

    public WorkManagerHolder(WorkDatabase database, ForegroundProcessor foregroundProcessor, TaskExecutor taskExecutor) {
        this.foregroundProcessor = foregroundProcessor;
        this.taskExecutor = taskExecutor;
        this.workDatabase = database.workSpecDao();
    }

    @Override
    public ListenableFuture requestForeground(Context context, UUID uuid, ForegroundInfo workerParams) {
        SettableFuture future = new SettableFuture();
        taskExecutor.executeOnTaskThread(new RunnableTask2(this, future, uuid, workerParams, context, 1));
        return future;
    }
}
