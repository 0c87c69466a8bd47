package com.dorviren.banknotification;

import androidx.compose.material3.P_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

/**
 * Kind 0 draws the text in one style. Any other kind uses a second style, which also passes a text
 * style argument. Both return Unit.
 */
public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final String text;

    public TextContent(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer)obj;
                int intValue = ((Number)obj2).intValue();
                // If the low two changed bits are 2 and the composer allows skipping, the whole
                // group is skipped.
                if((intValue & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-573255779, intValue, -1, "com.dorviren.banknotification.WebhookUrlCard.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:713)");
                    }
                    P_2.b(text, androidx.compose.foundation.layout.b_2.i(androidx.compose.ui.l.a,12,12), androidx.compose.ui.graphics.G_2.d(4280232516L), androidx.compose.ui.unit.TextUnitKt.getSp(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 131056);
                    if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;}
            default: {
                Composer composer = (Composer)obj;
                int intValue = ((Number)obj2).intValue();
                // Same skip rule as kind 0.
                if((intValue & 3) == 2 && composer.getSkipping()) composer.skipToGroupEnd();
                else {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2135192537, intValue, -1, "com.dorviren.banknotification.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:188)");
                    }
                    // Unlike kind 0, this passes h_2(3) as the text style argument and uses
                    // padding h instead of i.
                    P_2.b(text, androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.l.a,10), androidx.compose.ui.graphics.G_2.d(4292031283L), androidx.compose.ui.unit.TextUnitKt.getSp(12), null, null, null, 0L, null, new androidx.compose.ui.text.style.h_2(3), 0L, 0, false, 0, 0, null, null, composer, 3504, 0, 130544);
                    if(ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
                }
                return kotlin.Unit.INSTANCE;}
        }
    }
}
