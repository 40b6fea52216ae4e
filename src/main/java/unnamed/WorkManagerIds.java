/*
 * Static, non-final int ids for four WorkManager entries, named after the system alarm, foreground
 * and job service defaults and a test configuration.
 */
package unnamed;

public abstract class WorkManagerIds {
    public static int enable_system_alarm_service_default = 2130968579;
    public static int enable_system_foreground_service_default = 2130968580;
    public static int enable_system_job_service_default = 2130968581;
    public static int workmanager_test_configuration = 2130968584;
}
