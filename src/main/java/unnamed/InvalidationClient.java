package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * Play Core's connection to one of its services: binds when the first call comes, queues calls
 * until the service is connected, keeps the connection while calls are open and unbinds after the
 * last one. All of this runs on a handler thread of the service's name.
 */
public final class InvalidationClient {
    private static final Map<String, Handler> HANDLERS = new HashMap<>();

    public final Context context;
    public final PlayCoreLogger logger;
    public final String name;
    public final List<ServiceTask> pendingTasks = new ArrayList<>();
    public final Set<TaskCompletionSource> completionSources = new HashSet<>();
    public final Object lock = new Object();
    public boolean bound;
    public final Intent intent;
    public final IBinder.DeathRecipient deathRecipient = this::reportBinderDeath;
    private final AtomicInteger openCalls = new AtomicInteger(0);
    public ServiceConnection serviceConnection;
    public IInterface service;
    private final Function<IBinder, IInterface> asInterface;

    public InvalidationClient(Context context, PlayCoreLogger logger, String name, Intent intent,
            Function<IBinder, IInterface> asInterface) {
        this.context = context;
        this.logger = logger;
        this.name = name;
        this.intent = intent;
        this.asInterface = asInterface;
    }

    /** The handler thread of this service's name, shared by every client of that name. */
    public final Handler handler() {
        synchronized (HANDLERS) {
            if (!HANDLERS.containsKey(this.name)) {
                HandlerThread thread = new HandlerThread(this.name, 10);
                thread.start();
                HANDLERS.put(this.name, new Handler(thread.getLooper()));
            }
            return HANDLERS.get(this.name);
        }
    }

    /** Runs the call once the service is bound; the source is failed if the binder dies first. */
    public final void execute(RemoteTask task, TaskCompletionSource source) {
        handler().post(new RemoteTask(task.getSource()) {
            @Override
            protected void executeTask() {
                synchronized (lock) {
                    completionSources.add(source);
                    source.getTask().addOnCompleteListener(new AppSetIdCallback(InvalidationClient.this, source, 0));
                    if (openCalls.getAndIncrement() > 0) {
                        logger.log("Already connected to the service.");
                    }
                    bindOrRun(task);
                }
            }
        });
    }

    /** Ends one call: the connection is unbound when no other call is open. */
    public final void finishTask(TaskCompletionSource source) {
        synchronized (this.lock) {
            this.completionSources.remove(source);
        }
        synchronized (this.lock) {
            if (this.openCalls.get() > 0 && this.openCalls.decrementAndGet() > 0) {
                this.logger.log("Leaving the connection open for other ongoing calls.");
                return;
            }
        }
        handler().post(new DisconnectedRunnable(this, 0));
    }

    private void bindOrRun(RemoteTask task) {
        if (this.service == null && !this.bound) {
            this.logger.log("Initiate binding to the service.");
            this.pendingTasks.add(task);
            this.serviceConnection = new PlayServiceConnection(this);
            this.bound = true;
            if (!this.context.bindService(this.intent, this.serviceConnection, Context.BIND_AUTO_CREATE)) {
                this.logger.log("Failed to bind to the service.");
                this.bound = false;
                for (ServiceTask pending : this.pendingTasks) {
                    pending.fail(new RemoteException("Failed to bind to the service."));
                }
                this.pendingTasks.clear();
            }
        } else if (this.bound) {
            this.logger.log("Waiting to bind to the service.");
            this.pendingTasks.add(task);
        } else {
            task.run();
        }
    }

    /** Takes the connected binder as the service and runs the calls that waited for it. */
    final void onConnected(IBinder binder) {
        this.service = this.asInterface.apply(binder);
        this.logger.log("linkToDeath");
        try {
            this.service.asBinder().linkToDeath(this.deathRecipient, 0);
        } catch (RemoteException e) {
            this.logger.logError(e, "linkToDeath failed");
        }
        this.bound = false;
        for (Runnable pending : this.pendingTasks) {
            pending.run();
        }
        this.pendingTasks.clear();
    }

    private void reportBinderDeath() {
        this.logger.log("reportBinderDeath");
        this.logger.log("%s : Binder has died.", this.name);
        for (ServiceTask pending : this.pendingTasks) {
            pending.fail(binderDied());
        }
        this.pendingTasks.clear();
        synchronized (this.lock) {
            handleUnbound();
        }
    }

    /** Fails every call still open: no service will answer them. */
    public final void handleUnbound() {
        for (TaskCompletionSource source : new ArrayList<>(this.completionSources)) {
            source.trySetException(binderDied());
        }
        this.completionSources.clear();
    }

    private RemoteException binderDied() {
        return new RemoteException(this.name + " : Binder has died.");
    }
}
