/*
 * Seven fixed pieces of Compose content live here, each selected by an integer kind and run as a
 * three-argument function that receives a scope, a Composer and an int of change flags. Every
 * branch follows the same pattern: it casts the arguments, skips its group when the flags allow
 * and the composer is skipping, wraps its work in a paired trace start and end when tracing is
 * active, and otherwise hands a Korean label or a spacer value to the layout and material calls.
 * The edit branch also builds a vector icon on first use and keeps it in IconCache for later
 * calls. The companion object exposes one shared instance for each kind.
 */
package com.dorviren.banknotification

import androidx.compose.animation.core.b0_2
import androidx.compose.material3.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Y_2
import kotlin.jvm.functions.Function3
import v1.IconCache
import androidx.compose.ui.unit.sp

/**
 * The kind given at construction is never changed, so each instance always renders the same
 * content; callers obtain instances through the companion fields rather than constructing new
 * ones.
 */
class MainActivityLambdas(@JvmField val kind: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * The arguments arrive untyped and are cast in each branch, so passing a scope, composer or
     * flag value of the wrong type throws ClassCastException instead of rendering; every branch
     * returns Unit.
     */
    override fun invoke(scope: Any?, composerArg: Any?, changedArg: Any?): Any {
        val modifier = androidx.compose.ui.l.a
        // Only kinds 0 through 5 have their own branch, and any other value reaches else, so 6, 7
        // or -1 all produce the purchase label.
        return when (kind) {
            0 -> run {
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                // The mask keeps bits 0x01 and 0x10, and the test passes only when 0x10 is set and
                // 0x01 is clear; for example changed = 16 gives 16 and can skip, while changed =
                // 17 gives 17 and always recomposes, and even a match skips only if
                // composer.skipping is true.
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // traceEventStart is called only while a trace is in progress, and the
                    // matching traceEventEnd below repeats the same check, so start and end stay
                    // paired.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1884143258, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-1.<anonymous> (MainActivity.kt:589)"
                        )
                    }
                    // The 12.sp size is passed as its packed Long form, which is the only branch
                    // that sets a size argument; the same call also passes a fixed Long color
                    // value.
                    val fontSize = 12.sp.packedValue
                    P_2.b(
                        "내역 삭제", null, androidx.compose.ui.graphics.G_2.d(4292031283L), fontSize,
                        null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3462, 0,
                        131058
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            1 -> run {
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2066236742, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-11.<anonymous> (MainActivity.kt:1310)"
                        )
                    }
                    // Unlike kind 0, this call leaves the color and size arguments at 0L and
                    // supplies FontWeight.SemiBold instead, and the trailing ints differ to match
                    // that set of arguments.
                    P_2.b(
                        "⚙ 알림 접근 설정 열기", null, 0L, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            2 -> run {
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1791624025, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-13.<anonymous> (MainActivity.kt:1374)"
                        )
                    }
                    P_2.b(
                        "⚙ 지금 설정하기", null, 0L, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            3 -> run {
                // This branch casts its scope to androidx.compose.foundation.lazy.c_2 instead of
                // I_2, so it only works when invoked with that scope type.
                scope as androidx.compose.foundation.lazy.c_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            2078890435, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-2.<anonymous> (MainActivity.kt:629)"
                        )
                    }
                    // No label here; the only content is the result of J_2.b(modifier, 8) passed
                    // to b_2.b with the composer.
                    androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.J_2.b(modifier, 8),
                        composer, 6
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            4 -> run {
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -528743884, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-5.<anonymous> (MainActivity.kt:731)"
                        )
                    }
                    // The edit icon is built once and cached for later compositions
                    var editIcon = IconCache.editIcon
                    // The icon is built only when IconCache.editIcon is still null, so the path
                    // below is constructed at most once per stored value and later compositions
                    // reuse the cached object.
                    if (editIcon == null) {
                        // The name "Filled.Edit" and the four 24.0F values are passed to the
                        // builder before any path data is added.
                        val iconBuilder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.Edit",
                            24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96
                        )
                        val fill = Y_2(androidx.compose.ui.graphics.w_2.b)
                        // The pencil outline is described by the calls on pathBuilder that follow,
                        // each with absolute or relative coordinates starting from the point 3.0,
                        // 17.25.
                        val pathBuilder = b0_2(1, false)
                        pathBuilder.k(3.0F, 17.25F)
                        // pathBuilder.a is read into pathNodes so that a node can be appended
                        // directly between builder calls, keeping the list order that the later
                        // calls extend.
                        val pathNodes = pathBuilder.a
                        pathNodes.add(androidx.compose.ui.graphics.vector.z(21.0F))
                        pathBuilder.h(3.75F)
                        pathBuilder.i(17.81F, 9.94F)
                        pathBuilder.j(-3.75F, -3.75F)
                        pathBuilder.i(3.0F, 17.25F)
                        pathBuilder.f()
                        // After the first f() call, a second figure starts at 20.71, 7.04, with
                        // the g calls giving its curved corners.
                        pathBuilder.k(20.71F, 7.04F)
                        pathBuilder.g(0.39F, -0.39F, 0.39F, -1.02F, 0.0F, -1.41F)
                        pathBuilder.j(-2.34F, -2.34F)
                        pathBuilder.g(-0.39F, -0.39F, -1.02F, -0.39F, -1.41F, 0.0F)
                        pathBuilder.j(-1.83F, 1.83F)
                        pathBuilder.j(3.75F, 3.75F)
                        pathBuilder.j(1.83F, -1.83F)
                        pathBuilder.f()
                        // The accumulated nodes and the fill are handed to e_2.a before
                        // iconBuilder.b() is called, so the finished icon includes this path.
                        androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, pathNodes, fill)
                        editIcon = iconBuilder.b()
                        // Storing the result here is what makes the null check above skip the
                        // build on every later call.
                        IconCache.editIcon = editIcon
                    }
                    // The cached icon is passed with a null second argument and the value of
                    // J_2.e(modifier, 18), followed by a J_2.h(6) value and the label.
                    androidx.compose.material3.s_2.a(
                        editIcon, null, androidx.compose.foundation.layout.J_2.e(modifier, 18),
                        0L, composer, 432, 8
                    )
                    androidx.compose.foundation.layout.b_2.b(
                        androidx.compose.foundation.layout.J_2.h(6), composer,
                        6
                    )
                    P_2.b(
                        "수정", null, 0L, 0L, null, androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131038
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            5 -> run {
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            611177852, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-7.<anonymous> (MainActivity.kt:790)"
                        )
                    }
                    // This label passes no weight or color, and its trailing ints (6 and 131070)
                    // differ from the SemiBold branches accordingly.
                    P_2.b(
                        "취소", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        null, composer, 6, 0, 131070
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
            else -> run {
                // Reached by kind 6 through purchaseButton and by any kind outside 0 to 5.
                scope as androidx.compose.foundation.layout.I_2
                val composer = composerArg as Composer
                val changed = (changedArg as Number).toInt()
                if ((changed and 0x11) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -275895924, changed, -1,
                            "com.dorviren.banknotification.ComposableSingletons\$MainActivityKt.lambda-8.<anonymous> (MainActivity.kt:1139)"
                        )
                    }
                    P_2.b(
                        "이용권 구매·연장하기", null, 0L, 0L, null,
                        androidx.compose.ui.text.font.FontWeight.SemiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                        composer, 196614, 0, 131038
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                Unit
            }
        }
    }

    /**
     * Each field wraps one kind value, so these seven instances cover every branch of invoke.
     */
    companion object {
        @JvmField
        val deleteHistoryButton = MainActivityLambdas(0)
        @JvmField
        val openAccessSettingsButton = MainActivityLambdas(1)
        @JvmField
        val setNowButton = MainActivityLambdas(2)
        @JvmField
        val spacerItem = MainActivityLambdas(3)
        @JvmField
        val editButton = MainActivityLambdas(4)
        @JvmField
        val cancelButton = MainActivityLambdas(5)
        /**
         * Kind 6 has no explicit branch and is handled by else in invoke.
         */
        @JvmField
        val purchaseButton = MainActivityLambdas(6)
    }
}
