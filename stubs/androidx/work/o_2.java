// STAND-IN for WorkManager's Logger under its R8 name o_2 (d = get, a = debug) that AppEventReceiver's
// merged tracker branch logs with; hands on to the real androidx.work.Logger.
package androidx.work;

public final class o_2 {
    private final Logger logger;

    private o_2(Logger logger) {
        this.logger = logger;
    }

    /** Logger.get(). */
    public static o_2 d() {
        return new o_2(Logger.get());
    }

    /** Logger.debug(tag, message). */
    public void a(String tag, String message) {
        logger.debug(tag, message);
    }
}
