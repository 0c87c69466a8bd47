// STAND-IN for the R8 outline class `androidx.activity.b_2` of this app's minified build (its real host,
// androidx.activity's class `b`, is unrelated): a short code sequence R8 moved out of Compose.
package androidx.activity;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class b_2 {
    private b_2() {}

    /** Layout's key-hash update: {@code updateRememberedValue(hash); apply(hash2, setter)}. */
    public static <T> void t(int hash, Composer composer, int hash2, Function2<? super T, ? super Integer, Unit> setter) {
        composer.updateRememberedValue(hash);
        composer.<Integer, T>apply(hash2, setter);
    }
}
