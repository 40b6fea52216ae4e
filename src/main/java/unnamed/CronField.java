package unnamed;

/**
 * One field of a {@link CronSchedule} expression, by its kind: 1 seconds, 2 minutes, 3 hours,
 * 4 day of month, 5 month, 6 day of week.
 */
public final class CronField {
    public final int kind;

    public CronField(int kind) {
        if (kind < 1 || kind > 6) {
            throw new IllegalArgumentException("Unknown cron field kind " + kind);
        }
        this.kind = kind;
    }
}
