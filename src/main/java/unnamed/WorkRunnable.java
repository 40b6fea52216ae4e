/*
 * Base for work operations whose outcome is published through resultFuture: run calls doWork and
 * records success, or records any thrown Throwable as an OperationFailure. cancelWorkRecursively
 * cancels one work id and every dependent found in the database, then stops that root id in the
 * processor and tells each listener.
 */
package unnamed;

import androidx.work.impl.WorkDatabase;

import java.util.Iterator;
import java.util.LinkedList;

public abstract class WorkRunnable implements Runnable {
    public final WorkOperation resultFuture = new WorkOperation();

    public static void cancelWorkRecursively(NodeFactory nodeFactory, String str) {
        WorkDatabase workDatabase = nodeFactory.workDatabase;
        WorkSpecDao workSpecDao = workDatabase.v();
        MapDrawer dependencyDao = workDatabase.p();
        LinkedList linkedList = new LinkedList();
        linkedList.add(str);
        // Breadth-first walk over dependents: each removed id is marked CANCELLED unless it
        // already SUCCEEDED or FAILED, and its dependents are queued whatever its state.
        while (!linkedList.isEmpty()) {
            String id = (String) linkedList.remove();
            WorkState state = workSpecDao.getState(id);
            if (state != WorkState.SUCCEEDED && state != WorkState.FAILED) {
                workSpecDao.setState(WorkState.CANCELLED, id);
            }
            linkedList.addAll(dependencyDao.getDependentIds(id));
        }
        WorkProcessor workProcessor = nodeFactory.processor;
        WorkerWrapper workerWrapper;
        boolean wasForeground;
        // Map changes happen under the processor lock, while the interrupt and the foreground
        // callback run after the lock is released.
        synchronized (workProcessor.lock) {
            Logger2.get().debug(WorkProcessor.TAG, "Processor cancelling " + str);
            workProcessor.cancelledIds.add(str);
            workerWrapper = (WorkerWrapper) workProcessor.foregroundWorkMap.remove(str);
            wasForeground = workerWrapper != null;
            // Running work is looked up in the foreground map first and then in the enqueued map,
            // and wasForeground records whether the foreground map held it.
            if (workerWrapper == null) {
                workerWrapper = (WorkerWrapper) workProcessor.enqueuedWorkMap.remove(str);
            }
            if (workerWrapper != null) {
                workProcessor.workRuns.remove(str);
            }
        }
        WorkProcessor.interrupt(str, workerWrapper);
        if (wasForeground) {
            workProcessor.onForegroundWorkStopped();
        }
        // Only the root id reaches the processor and the listeners, while dependents are cancelled
        // in the database alone.
        Iterator it = nodeFactory.listeners.iterator();
        while (it.hasNext()) {
            ((WorkListener) it.next()).cancel(str);
        }
    }

    public abstract void doWork();

    @Override // java.lang.Runnable
    public final void run() {
        WorkOperation workOperation = this.resultFuture;
        try {
            doWork();
            workOperation.setState(OperationSuccess.INSTANCE);
        } catch (Throwable th) {
            workOperation.setState(new OperationFailure(th));
        }
    }
}
