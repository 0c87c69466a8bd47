package ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements ResultCallback {
    public static final int defaultCode;
    public final ResultReceiver receiver;

    static {
        defaultCode = 0;
    }

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        super();
        this.receiver = resultReceiver;
        attachInterface(this, ResultCallback.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        String descriptor = ResultCallback.DESCRIPTOR;
        Parcelable parcelable = null;
        // Only codes in the user range must carry the interface token. System codes such as the
        // descriptor query skip this check.
        if (code >= IBinder.FIRST_CALL_TRANSACTION && code <= IBinder.LAST_CALL_TRANSACTION) {
            data.enforceInterface(descriptor);
        }
        // This is the Binder interface-descriptor query. It is answered with the descriptor so the
        // caller can confirm the interface.
        if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString(descriptor);
            return true;
        } else if (code != IBinder.FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        } else {
            // First an int is read, then a presence flag. A nonzero flag means a Bundle follows.
            int resultCode = data.readInt();
            Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
            if (data.readInt() != 0) {
                parcelable = creator.createFromParcel(data);
            }
            this.receiver.send(resultCode, (Bundle) parcelable);
            return true;
        }
    }

}
