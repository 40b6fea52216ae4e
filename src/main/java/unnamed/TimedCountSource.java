/*
 * Extends ProtoOutputSink with getters for a millisecond time and an int count.
 */
package unnamed;

public interface TimedCountSource extends ProtoOutputSink {
    long getTimeMillis();

    int getCount();
}
