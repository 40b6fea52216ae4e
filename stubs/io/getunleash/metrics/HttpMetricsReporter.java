/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.metrics;

/** Metrics merge functions used when counts for one toggle are added up. */
public final class HttpMetricsReporter {
    private HttpMetricsReporter() {}

    /** The two counts added up. */
    public static EvaluationCount h(EvaluationCount first, EvaluationCount second) {
        return new EvaluationCount(first.yes + second.yes, first.no + second.no);
    }

    /** The two numbers added up. */
    public static Integer a(Integer first, Integer second) { return first + second; }
}
