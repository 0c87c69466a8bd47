// STAND-IN for WorkManager's three broadcast trackers that R8 merged into one class with a kind
// (0 = BatteryChargingTracker, 1 = BatteryNotLowTracker, other = StorageNotLowTracker).
package trackers

import android.content.Context
import android.content.Intent
import androidx.work.impl.constraints.trackers.BatteryChargingTracker
import androidx.work.impl.constraints.trackers.BatteryNotLowTracker
import androidx.work.impl.constraints.trackers.BroadcastReceiverConstraintTracker
import androidx.work.impl.constraints.trackers.StorageNotLowTracker
import androidx.work.impl.utils.taskexecutor.TaskExecutor
import com.dorviren.banknotification.AppEventReceiver

class BroadcastStateTracker(context: Context, taskExecutor: TaskExecutor, val kind: Int) :
    BroadcastReceiverConstraintTracker<Boolean>(context, taskExecutor) {

    /** The real tracker of this kind: it reads the system state and names the broadcasts. */
    private val system: BroadcastReceiverConstraintTracker<Boolean> = when (kind) {
        0 -> BatteryChargingTracker(context, taskExecutor)
        1 -> BatteryNotLowTracker(context, taskExecutor)
        else -> StorageNotLowTracker(context, taskExecutor)
    }

    override val intentFilter get() = system.intentFilter

    override fun readSystemState(): Boolean = system.readSystemState()

    /** The merged receiver (AppEventReceiver's tracker branch) turns the broadcast into a state. */
    override fun onBroadcastReceive(intent: Intent) = AppEventReceiver(this, 2).onReceive(appContext, intent)

    /** ConstraintTracker.state's setter: stores the state and tells the listeners when it changes. */
    fun setState(value: Boolean) {
        state = value
    }
}
