/*
 * On a result, queues a DispatchTask of kind 0 on a new pool. The task holds this object, the
 * received error and the pool. The pool's threads come from a factory labelled
 * EmojiCompatInitializer.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundInitializer implements ResultCallback2 {
    public final Context appContext;

    public BackgroundInitializer(Context context) {
        this.appContext = context.getApplicationContext();
    }

    @Override public final void onResult(AppException error) {
        NamedThreadFactory factory = new NamedThreadFactory("EmojiCompatInitializer");
        // With core size 0 and an unbounded queue, tasks run one at a time on at most one thread.
        ThreadPoolExecutor pool = new ThreadPoolExecutor(0, 1, 15, TimeUnit.SECONDS, new LinkedBlockingDeque(), factory);
        pool.allowCoreThreadTimeOut(true);
        pool.execute(new DispatchTask(this, error, pool, 0));
    }
}
