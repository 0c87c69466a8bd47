// STAND-IN for androidx.core's HandlerCompat.Api28Impl under the renamed compat.AsyncHandlers that
// DepositParsing.createAsyncHandler calls on API 28+.
package compat;

import android.os.Handler;
import android.os.Looper;

public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return Handler.createAsync(looper);
    }
}
