// STAND-IN for WorkManager's private StorageNotLowTrackerKt.TAG under the renamed trackers.StorageLog that
// AppEventReceiver's merged tracker branch logs with; made by the real Logger.tagWithPrefix.
package trackers;

import androidx.work.Logger;

public final class StorageLog {
    public static final String TAG = Logger.tagWithPrefix("StorageNotLowTracker");

    private StorageLog() {
    }
}
