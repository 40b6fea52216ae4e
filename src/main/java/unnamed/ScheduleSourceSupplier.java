/*
 * Resolves the next schedule step for its owner, choosing by the owner's feature checker. Kind 0
 * and every other kind take the same three-way choice with different step numbers. Each choice
 * either resolves right away or stores a pending step in the owner for later use, so resolution
 * can run again.
 */
package unnamed;

public final class ScheduleSourceSupplier implements ResolvableSource {
    public final ScheduleSourceData source;
    public final ScheduleOwner owner;
    public final int kind;

    /**
     * The kind selects the branch in resolve; only 0 differs, and any other value behaves like 1.
     */
    public ScheduleSourceSupplier(ScheduleOwner proxy, ScheduleSourceData sourceData, int kind) {
        this.kind = kind;
        this.owner = proxy;
        this.source = sourceData;
    }

    /**
     * Reads all three fields into locals first and may replace owner.pending as a side effect of
     * resolving.
     */
    @Override
    public final Resolution resolve() {
        ScheduleSourceData sourceData = this.source;
        ScheduleOwner scheduleOwner = this.owner;
        int kind = this.kind;
        switch (kind) {
            case 0:
                FeatureChecker featureChecker = scheduleOwner.features;
                // When contains reports 22, a copy of this supplier with the same kind becomes
                // pending, and the result comes from the checker's current task.
                if (((FeatureCheckerImpl) featureChecker).contains(new int[]{22})) {
                    scheduleOwner.pending = new ScheduleSourceSupplier(scheduleOwner, sourceData, 0);
                    SubscriptionTask task = (SubscriptionTask) ((FeatureCheckerImpl) scheduleOwner.features).current();
                    return ScheduleOwner.fromTask(scheduleOwner, task);
                } else if (!((FeatureCheckerImpl) scheduleOwner.features).contains(4, 3)) {
                    scheduleOwner.dispatcher.post(new ResolveStep(scheduleOwner, 4, 0));
                    return new ResolveStep(scheduleOwner, 3, 0).resolve();
                } else {
                    // Otherwise step 4 waits as pending, and the result is built from the source's
                    // target.
                    scheduleOwner.pending = new ResolveStep(scheduleOwner, 4, 0);
                    return ScheduleOwner.fromSource(scheduleOwner, sourceData.target);
                }
            // Same three-way choice, using step 18 and a wider contains check; the stored copy
            // uses kind 1, so a later resolve repeats this branch.
            default:
                FeatureChecker featureChecker2 = scheduleOwner.features;
                if (((FeatureCheckerImpl) featureChecker2).contains(new int[]{22})) {
                    scheduleOwner.pending = new ScheduleSourceSupplier(scheduleOwner, sourceData, 1);
                    SubscriptionTask task2 = (SubscriptionTask) ((FeatureCheckerImpl) scheduleOwner.features).current();
                    return ScheduleOwner.fromTask(scheduleOwner, task2);
                } else if (!((FeatureCheckerImpl) scheduleOwner.features).contains(4, 15, 20, 3)) {
                    scheduleOwner.dispatcher.post(new ResolveStep(scheduleOwner, 18, 0));
                    return new ResolveStep(scheduleOwner, 3, 0).resolve();
                } else {
                    scheduleOwner.pending = new ResolveStep(scheduleOwner, 18, 0);
                    return ScheduleOwner.fromSource(scheduleOwner, sourceData.target);
                }
        }

    }
}
