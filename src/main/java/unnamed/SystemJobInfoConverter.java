/*
 * Keeps a ComponentName for WorkManager's SystemJobService, built from the application context so
 * its package comes from the application whatever Context is passed in. TAG is created once when
 * the class loads.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public static final String TAG = Logger2.createTag("SystemJobInfoConverter");
    public final ComponentName serviceComponent;

    public SystemJobInfoConverter(Context context) {
        final Context applicationContext = context.getApplicationContext();
        serviceComponent = new ComponentName(applicationContext, SystemJobService.class);
    }
}
