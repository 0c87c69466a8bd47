package com.dorviren.banknotification;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import androidx.compose.runtime.MutableState;

public final class ClickAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;

    /**
     * target is a Context for kind 0 and a MutableState holding a Boolean otherwise.
     */
    public ClickAction(Object obj, int i) {
        kind = i;
        target = obj;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Context context = (Context) target;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("https://shop.example/pricing.php"));
                // If the view activity cannot start, for example because no app handles it, a long
                // toast is shown instead of the exception propagating.
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                    Toast.makeText(context, "구매 페이지를 열 수 없습니다.", Toast.LENGTH_LONG).show();
                }
                return kotlin.Unit.INSTANCE;
            }

            default: {
                MutableState mutableState = (MutableState) target;
                // Flips the stored Boolean. A null value would throw while unboxing.
                mutableState.setValue(!((Boolean) mutableState.getValue()).booleanValue());
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
