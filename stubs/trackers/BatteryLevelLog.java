// STAND-IN for WorkManager's private BatteryNotLowTrackerKt.TAG under the renamed trackers.BatteryLevelLog that
// AppEventReceiver's merged tracker branch logs with; made by the real Logger.tagWithPrefix.
package trackers;

import androidx.work.Logger;

public final class BatteryLevelLog {
    public static final String TAG = Logger.tagWithPrefix("BatteryNotLowTracker");

    private BatteryLevelLog() {
    }
}
