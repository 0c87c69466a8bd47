// STAND-IN for androidx.core's AIDL interface android.support.v4.os.IResultReceiver under the renamed
// ipc.ResultCallback that ipc.ResultReceiverStub implements; same descriptor, so real proxies reach it.
package ipc;

import android.os.IInterface;
import android.support.v4.os.IResultReceiver;

public interface ResultCallback extends IInterface {
    String DESCRIPTOR = IResultReceiver.DESCRIPTOR;
}
