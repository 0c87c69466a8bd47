/*
 * Supplies the content function of a button, invoked with a receiver scope, a Composer and a
 * change mask. Unless skipped, it takes a vector from Sizes.doneIcon, building and storing it on
 * first use, and passes it to s_2.a with an 18f size modifier. It then calls b_2.b with J_2.h(6f)
 * and emits one of two SemiBold labels chosen by applied.
 */
package com.dorviren.banknotification

import androidx.compose.material3.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Y_2

import java.util.ArrayList

import units.Sizes

/**
 * applied is fixed at construction, so changing the label requires a new instance.
 */
class WebhookUrlButtonContent(val applied: Boolean) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val `$this$Button`: androidx.compose.foundation.layout.I_2
        `$this$Button` = p1 as androidx.compose.foundation.layout.I_2
        val `$composer`: Composer
        `$composer` = p2 as Composer
        val `$changed`: Int
        `$changed` = (p3 as Number).toInt()
        // This uses the same test of 16 under mask 0x11. When it skips, nothing below runs,
        // including the icon cache check.
        if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1613821535,
                    `$changed`,
                    -1,
                    "com.dorviren.banknotification.WebhookUrlCard.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainActivity.kt:773)"
                )
            }
            // The Done icon vector is built once and cached for later compositions.
            var doneIcon = Sizes.doneIcon
            if (doneIcon == null) {
                // The builder is named Filled.Done with 24 by 24 size and viewport values, and the
                // path coordinates below use that 24-unit space.
                val builder = androidx.compose.ui.graphics.vector.e_2("Filled.Done", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                val brush = Y_2(androidx.compose.ui.graphics.w_2.b)
                // pathNodes holds eight entries in drawing order, starting and returning to (9,
                // 16.2). The capacity of 32 only preallocates and does not cap the count.
                val pathNodes = ArrayList<Any>(32)
                pathNodes.add(androidx.compose.ui.graphics.vector.m_2(9.0f, 16.2f))
                pathNodes.add(androidx.compose.ui.graphics.vector.l(4.8f, 12.0f))
                pathNodes.add(androidx.compose.ui.graphics.vector.t_2(-1.4f, 1.4f))
                pathNodes.add(androidx.compose.ui.graphics.vector.l(9.0f, 19.0f))
                pathNodes.add(androidx.compose.ui.graphics.vector.l(21.0f, 7.0f))
                pathNodes.add(androidx.compose.ui.graphics.vector.t_2(-1.4f, -1.4f))
                pathNodes.add(androidx.compose.ui.graphics.vector.l(9.0f, 16.2f))
                pathNodes.add(androidx.compose.ui.graphics.vector.i_2.c)
                androidx.compose.ui.graphics.vector.e_2.a(builder, pathNodes, brush)
                // builder.b() is called only after e_2.a has received pathNodes and brush. Its
                // result goes into Sizes.doneIcon, so the null check above finds it on later
                // compositions.
                doneIcon = builder.b()
                Sizes.doneIcon = doneIcon
            }
            androidx.compose.material3.s_2.a(doneIcon, null, androidx.compose.foundation.layout.J_2.e(androidx.compose.ui.l.a, 18f), 0L, `$composer`, 432, 8)
            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.h(6f), `$composer`, 6)
            // True selects the first string and false the one starting with URL. Both labels pass
            // 0L for color and size, so only the weight is set explicitly.
            val label = if (applied) "\uC801\uC6A9" else "URL \uC800\uC7A5"
            val labelFontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            P_2.b(label, null, 0L, 0L, null, labelFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 196608, 0, 131038)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        return Unit
    }
}
