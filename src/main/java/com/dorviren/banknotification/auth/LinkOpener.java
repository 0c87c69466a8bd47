/*
 * Runs as a no-argument Kotlin function and opens a web page through an ACTION_VIEW intent,
 * picking the page by the kind fixed at construction. Kinds 0, 1 and 2 each map to one page, and
 * every other value goes to the registration page. The supplied Context is used to start the
 * activity.
 */
package com.dorviren.banknotification.auth;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

/* Click handler that opens one of the site's pages in a browser. */
public final class LinkOpener implements kotlin.jvm.functions.Function0<Unit> {
    /**
     * Chooses the page: 0, 1, 2 or anything else. It cannot change after construction.
     */
    public final int kind;
    public final Context context;

    public LinkOpener(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Returns Unit on every path, so the caller never learns whether the page actually opened.
     */
    @Override
    public final Unit invoke() {
        switch (kind) {
            case 0:
                {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://exampleapp.example/how_to_use.php")));
                    } catch (Throwable e) {
                        // The failure value built from the caught throwable is thrown away. A
                        // launch error, such as no app handling the URL, ends silently, and the
                        // method still returns Unit.
                        kotlin.ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://exampleapp.example/pricing.php")));
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    try {
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://exampleapp.example/developer.php")));
                    } catch (Throwable e) {
                        kotlin.ResultKt.createFailure(e);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    try {
                        // Only this branch catches Exception rather than Throwable and shows a
                        // long toast. An Error thrown here is not caught and propagates to the
                        // caller.
                        context.startActivity(new Intent("android.intent.action.VIEW",
                                Uri.parse("https://exampleapp.example/register.php")));
                    } catch (Exception e) {
                        // Registration page could not be opened; tell the user
                        Toast.makeText(context,
                                "\ud68c\uc6d0\uac00\uc785 \ud398\uc774\uc9c0\ub97c \uc5f4 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                Toast.LENGTH_LONG).show();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
