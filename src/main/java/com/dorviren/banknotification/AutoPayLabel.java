package com.dorviren.banknotification;

import androidx.compose.material3.P_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Compose content that draws the ON or OFF label chosen by enabled. The flag is fixed when the
 * object is built.
 */
public final class AutoPayLabel implements kotlin.jvm.functions.Function2 {
    public final boolean enabled;

    public AutoPayLabel(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        int intValue = ((Number)obj2).intValue();
        // If the low two changed bits equal 2 and the composer may skip, the label is not redrawn.
        if((intValue & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
        else {
            // Trace start and trace end are each guarded by the same in-progress check.
            if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(670419618, intValue, -1, "com.dorviren.banknotification.MembershipCard.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:1052)");
            P_2.b(this.enabled ? "자동결제 ON" : "자동결제 OFF", androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.l.a, 10, 4), androidx.compose.ui.graphics.w_2.c, androidx.compose.ui.unit.TextUnitKt.getSp(11), null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200112, 0, 131024);
            if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
