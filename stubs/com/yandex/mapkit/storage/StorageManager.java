/* Stand-in for Yandex MapKit (not served here): a plain map model that keeps what the app sets and draws nothing. */
package com.yandex.mapkit.storage;

/** MapKit's disk cache; there is none here, so a clear completes at once. */
public class StorageManager {
    public interface ClearListener {
        void onClearCompleted();
    }

    private int clearCount;

    public void clear(ClearListener clearListener) {
        clearCount++;
        clearListener.onClearCompleted();
    }

    public int getClearCount() { return clearCount; }
}
