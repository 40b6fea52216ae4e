/* Stand-in for Google Pay (com.google.android.gms.wallet; needs a Google host): a task's outcome goes back to the activity as a result that carries no payment data. */
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.tasks.Task;

/** Hands the outcome of a Google Pay task back to the activity's onActivityResult under requestCode. */
public final class AutoResolveHelper {
    private AutoResolveHelper() {}

    /**
     * Once the task completes, the activity gets RESULT_OK when it succeeded and RESULT_FIRST_USER
     * (an error) when it failed; here no task ever brings payment data.
     */
    public static <TResult> void resolveTask(Task<TResult> task, Activity activity, int requestCode) {
        task.addOnCompleteListener(done -> {
            int resultCode = done.isSuccessful() ? Activity.RESULT_OK : Activity.RESULT_FIRST_USER;
            PendingIntent result = activity.createPendingResult(requestCode, new Intent(), PendingIntent.FLAG_ONE_SHOT);
            try {
                result.send(activity, resultCode, null);
            } catch (PendingIntent.CanceledException ignored) {
                // The activity is gone: there is no one to tell.
            }
        });
    }
}
