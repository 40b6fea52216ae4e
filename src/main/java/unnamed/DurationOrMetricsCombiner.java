/*
 * Combines two arguments in one of three ways chosen by kind, so this one class can stand in for
 * several BiFunction implementations.
 */
package unnamed;

import io.getunleash.metrics.EvaluationCount;
import io.getunleash.metrics.HttpMetricsReporter;

import java.time.Duration;
import java.util.function.BiFunction;

public final class DurationOrMetricsCombiner implements BiFunction {

    public final /* synthetic */ int kind;

    public /* synthetic */ DurationOrMetricsCombiner(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object first, Object second) {
        switch (this.kind) {
            case 0:
                // Seconds plus a nanosecond adjustment: (5L, 500) gives 5 s and 500 ns; arguments
                // of any other type fail with ClassCastException.
                return Duration.ofSeconds(((Long) first).longValue(), ((Integer) second).intValue());
            case 1:
                return HttpMetricsReporter.h((EvaluationCount) first, (EvaluationCount) second);
            default:
                return HttpMetricsReporter.a((Integer) first, (Integer) second);
        }
    }
}
