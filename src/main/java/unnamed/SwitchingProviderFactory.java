/*
 * Dependency provider that builds one of two objects depending on caseIndex: 0 builds a
 * BackendInitializer from a Context, Storage and RuntimeConfig, any other value builds a
 * WorkInitializer from an Executor, Storage, Scheduler2 and Monitor. Each get call queries all
 * four wrapped providers and constructs a new object.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class SwitchingProviderFactory implements ProviderFactory5 {
    public final int caseIndex;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;

    @Override
    public final Object get() {
        int caseIndex = this.caseIndex;
        Provider fourthProvider = this.fourthProvider;
        Provider thirdProvider = this.thirdProvider;
        Provider secondProvider = this.secondProvider;
        Provider firstProvider = this.firstProvider;
        switch (caseIndex) {
            case 0: {
                Context context = (Context)firstProvider.get();
                Storage storage = (Storage)secondProvider.get();
                RuntimeConfig runtimeConfig = (RuntimeConfig)thirdProvider.get();
                ClockSource clockSource = (ClockSource)fourthProvider.get();
                return new BackendInitializer(context, storage, runtimeConfig);
            }
            default: {
                Executor executor = (Executor)firstProvider.get();
                Storage storage = (Storage)secondProvider.get();
                Scheduler2 scheduler = (Scheduler2)thirdProvider.get();
                Monitor monitor = (Monitor)fourthProvider.get();
                return new WorkInitializer(executor, storage, scheduler, monitor);
            }
        }

    }

    /**
     * switchingId picks the branch in get; the providers must be passed in the order that branch
     * casts them, or get fails with ClassCastException.
     */
    public SwitchingProviderFactory(Provider first, Provider second, ProviderFactory5 third, Provider fourth, int switchingId) {
        this.caseIndex = switchingId;
        firstProvider = first;
        secondProvider = second;
        thirdProvider = third;
        fourthProvider = fourth;
    }
}
