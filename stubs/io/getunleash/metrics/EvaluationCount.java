/* Stand-in for the Unleash Android proxy SDK (not served here): a small client that fetches toggles from the proxy URL over HTTP. */
package io.getunleash.metrics;

/** How often a toggle was found on (yes) and off (no). */
public final class EvaluationCount {
    public final int yes;
    public final int no;

    public EvaluationCount(int yes, int no) {
        this.yes = yes;
        this.no = no;
    }

    public int getYes() { return yes; }

    public int getNo() { return no; }
}
