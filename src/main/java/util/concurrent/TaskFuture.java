/*
 * Extends Future with one method taking a Runnable command and an Executor.
 */
package util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface TaskFuture<T> extends Future<T> {
    void execute(Runnable command, Executor e);
}
