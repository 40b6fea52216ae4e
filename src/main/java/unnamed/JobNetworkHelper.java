/*
 * Returns the Network that JobScheduler granted a job, read from its JobParameters; it can be
 * null.
 */
package unnamed;

import android.app.job.JobParameters;
import android.net.Network;

public abstract class JobNetworkHelper
{
    public static Network getNetwork(JobParameters parameters)
    {
        return parameters.getNetwork();
    }
}
