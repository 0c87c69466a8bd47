// STAND-IN for WorkManager's private BatteryChargingTrackerKt.TAG under the renamed trackers.ChargingLog that
// AppEventReceiver's merged tracker branch logs with; made by the real Logger.tagWithPrefix.
package trackers;

import androidx.work.Logger;

public final class ChargingLog {
    public static final String TAG = Logger.tagWithPrefix("BatteryChrgTracker");

    private ChargingLog() {
    }
}
