/*
 * Observable that, on subscription, schedules a DelayTask on the given Scheduler to run once after
 * the configured delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ScheduledDelayCompletable extends io.reactivex.Observable {
    public final long delay;
    public final TimeUnit unit;
    public final io.reactivex.Scheduler scheduler;

    public ScheduledDelayCompletable(long delay, TimeUnit timeUnit, io.reactivex.Scheduler scheduler) {
        this.delay = delay;
        this.unit = timeUnit;
        this.scheduler = scheduler;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(io.reactivex.Observer configBuilder) {
        DelayTask delayTask = new DelayTask(configBuilder);
        // Downstream receives the task as its Disposable before anything is scheduled, so it can
        // cancel before the timer exists.
        configBuilder.onSubscribe(delayTask);
        // replace stores the scheduler's handle inside the task. If the task was already disposed,
        // RxJava disposes this new handle at once instead.
        io.reactivex.internal.disposables.DisposableHelper.replace(delayTask, this.scheduler.scheduleDirect(delayTask, this.delay, this.unit));
    }
}
