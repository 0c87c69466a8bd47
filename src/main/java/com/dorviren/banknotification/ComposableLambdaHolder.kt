/*
 * Supplies six fixed pieces of composable content as shared Function2 instances, chosen by type
 * and called with a Composer and an integer of change flags. Every branch uses the same frame:
 * check whether the call may be skipped, start a trace if tracing is on, emit its content and end
 * the trace, or else skip to the group's end. Types 0 and 1 open a layout node and pass a bold
 * title and a three-step instruction string inside it. Types 2 to 4 each pass a single string. The
 * last type builds an icon vector once, keeps it in a static field and reuses it afterwards.
 */
package com.dorviren.banknotification

import androidx.compose.animation.core.b0_2
import androidx.compose.ui.node.LayoutNode
import androidx.compose.material3.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Y_2
import androidx.compose.ui.unit.sp

/**
 * Composable content pieces of MainActivity, selected by [type] and invoked with a composer and change flags.
 */
class ComposableLambdaHolder(val type: Int) : Function2<Any?, Any?, Any?> {
    /**
     * The casts throw if p1 is not a Composer or p2 is not a Number. The alignment and modifier
     * are read once and shared by every branch.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val alignment = androidx.compose.ui.b_2.l
        val modifier = androidx.compose.ui.l.a
        val composer = p1 as Composer
        val flags = (p2 as Number).toInt()
        return when (type) {
            0 -> {
                // The body is skipped only when the low two bits of flags equal 0b10 and the
                // composer reports skipping. For example, flags 6 gives 6 and 3 = 2 and may skip,
                // while flags 7 gives 3 and always runs.
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    // The start here and the end after the content are each guarded by
                    // isTraceInProgress and bracket everything this branch emits.
                    if (isTraceInProgress()) {
                        traceEventStart(1306233969, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-10.<anonymous> (MainActivity.kt:1290)")
                    }
                    // Column layout node with the title and the setup steps
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(modifier, 12)
                    // These values are read from the composer before startReusableNode, then
                    // written onto the node once it is created or reused.
                    val measurePolicy = androidx.compose.foundation.layout.n_2.a(
                        androidx.compose.foundation.layout.h_2.b, alignment, composer, 0
                    )
                    val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // invalidApplier is called when no applier is attached, before any node is
                    // started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // A new node is created only while inserting; on recomposition the existing
                    // node is reused. endNode below closes it, and the two calls must stay
                    // balanced.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    // The measure policy, local map, key hash and modifier are each written onto
                    // the current node through Updater.
                    Updater<LayoutNode>(nodeComposer).set(measurePolicy, androidx.compose.ui.node.g_2.e)
                    Updater<LayoutNode>(nodeComposer).set(localMap, androidx.compose.ui.node.g_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.f
                    // The hash setter runs on first insertion or when the remembered hash differs
                    // from the current one, so an unchanged hash writes nothing.
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        androidx.activity.b_2.t(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<LayoutNode>(nodeComposer).set(materializedModifier, androidx.compose.ui.node.g_2.c)
                    val titleSize = 12.sp.packedValue
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    // Everything emitted between startReusableNode and endNode, including both
                    // string calls here, lands inside the node opened above.
                    P_2.b(
                        "📱 설정 방법", null,
                        androidx.compose.ui.graphics.G_2.d(4280232516L), titleSize, null, titleWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, 6), composer, 6)
                    val bodySize = 11.sp.packedValue
                    // The three steps sit in one string split by newlines. They lead to the
                    // notification-access screen, where the app's entry is found and its toggle
                    // switched on.
                    P_2.b(
                        "1. 아래 버튼을 누르면 \"알림 접근\" 화면으로 이동합니다\n2. 목록에서 \"계좌알림\" 을 찾기\n3. 토글을 켜고 \"허용\" 선택",
                        null, androidx.compose.ui.graphics.G_2.d(4284900966L), bodySize, null, null, null, 0L, null,
                        null, 17.sp.packedValue, 0, false, 0, 0, null, null, composer, 3462, 6, 130034
                    )
                    // This closes the node opened by startReusableNode and must follow all of its
                    // content.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When skipping, the composer jumps past the whole group and keeps what it
                    // emitted last time.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Same layout as type 0; only the instruction text and the trace arguments differ.
            1 -> {
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(418093788, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-12.<anonymous> (MainActivity.kt:1354)")
                    }
                    // Column layout node with the title and the setup steps
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(modifier, 12)
                    val measurePolicy = androidx.compose.foundation.layout.n_2.a(
                        androidx.compose.foundation.layout.h_2.b, alignment, composer, 0
                    )
                    val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
                    val localMap = composer.currentCompositionLocalMap
                    val materializedModifier = androidx.compose.ui.a_2.c(composer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val nodeComposer = composer
                    Updater<LayoutNode>(nodeComposer).set(measurePolicy, androidx.compose.ui.node.g_2.e)
                    Updater<LayoutNode>(nodeComposer).set(localMap, androidx.compose.ui.node.g_2.d)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.f
                    if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                        androidx.activity.b_2.t(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Updater<LayoutNode>(nodeComposer).set(materializedModifier, androidx.compose.ui.node.g_2.c)
                    val titleSize = 12.sp.packedValue
                    val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    P_2.b(
                        "📱 설정 방법", null,
                        androidx.compose.ui.graphics.G_2.d(4280232516L), titleSize, null, titleWeight, null, 0L, null, null, 0L,
                        0, false, 0, 0, null, null, composer, 200070, 0, 131026
                    )
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, 6), composer, 6)
                    val bodySize = 11.sp.packedValue
                    // These steps point to the app-info screen and its battery entry, which is to
                    // be set to unrestricted or to no optimization.
                    P_2.b(
                        "1. 아래 버튼을 누르면 앱 정보 화면으로 이동합니다\n2. \"배터리\" 항목을 선택\n3. \"제한 없음\" 또는 \"최적화 안 함\"으로 설정",
                        null, androidx.compose.ui.graphics.G_2.d(4284900966L), bodySize, null, null, null, 0L, null,
                        null, 17.sp.packedValue, 0, false, 0, 0, null, null, composer, 3462, 6, 130034
                    )
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // Types 2 and 3 differ only in their label and color value. Both pass the same derived
            // modifier, a 10 sp size and semi-bold weight.
            2 -> {
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1731619455, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-3.<anonymous> (MainActivity.kt:678)")
                    }
                    val textSize = 10.sp.packedValue
                    val textColor = androidx.compose.ui.graphics.G_2.d(4279588644L)
                    val textWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    P_2.b(
                        "설정됨", androidx.compose.foundation.layout.b_2.i(modifier, 8, 2), textColor, textSize, null, textWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(312137386, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-4.<anonymous> (MainActivity.kt:688)")
                    }
                    val textSize = 10.sp.packedValue
                    val textColor = androidx.compose.ui.graphics.G_2.d(4286931972L)
                    val textWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
                    P_2.b(
                        "미설정", androidx.compose.foundation.layout.b_2.i(modifier, 8, 2), textColor, textSize, null, textWeight,
                        null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200118, 0, 131024
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            // The URL string is passed with a 13 sp size, 0L as its color value and null for the
            // other style arguments.
            4 -> {
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(-310162364, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-6.<anonymous> (MainActivity.kt:740)")
                    }
                    P_2.b(
                        "https://example.com/webhook", null, 0L, 13.sp.packedValue, null, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                if ((flags and 0b11) != 0b10 || !composer.skipping) {
                    if (isTraceInProgress()) {
                        traceEventStart(631318343, flags, -1, "com.dorviren.banknotification.ComposableSingletons${'$'}MainActivityKt.lambda-9.<anonymous> (MainActivity.kt:1250)")
                    }
                    // The exit icon vector is built once and cached
                    var exitIcon = kotlin.collections.B_2.a
                    if (exitIcon == null) {
                        // Path commands are appended in a fixed order. nodes is the same list the
                        // path writes into, so the direct adds interleave with the path calls
                        // around them, and reordering them changes the shape.
                        val iconBuilder = androidx.compose.ui.graphics.vector.e_2(
                            "Filled.ExitToApp",
                            24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96
                        )
                        val fill = Y_2(androidx.compose.ui.graphics.w_2.b)
                        val path = b0_2(1, false)
                        path.k(10.09f, 15.59f)
                        path.i(11.5f, 17.0f)
                        path.j(5.0f, -5.0f)
                        path.j(-5.0f, -5.0f)
                        path.j(-1.41f, 1.41f)
                        path.i(12.67f, 11.0f)
                        val nodes = path.a
                        nodes.add(androidx.compose.ui.graphics.vector.k_2(3.0f))
                        path.n(2.0f)
                        path.h(9.67f)
                        path.j(-2.58f, 2.59f)
                        path.f()
                        path.k(19.0f, 3.0f)
                        nodes.add(androidx.compose.ui.graphics.vector.k_2(5.0f))
                        path.g(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        path.n(4.0f)
                        path.h(2.0f)
                        nodes.add(androidx.compose.ui.graphics.vector.z(5.0f))
                        path.h(14.0f)
                        path.n(14.0f)
                        nodes.add(androidx.compose.ui.graphics.vector.k_2(5.0f))
                        path.n(-4.0f)
                        nodes.add(androidx.compose.ui.graphics.vector.k_2(3.0f))
                        path.n(4.0f)
                        path.g(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                        path.h(14.0f)
                        path.g(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        nodes.add(androidx.compose.ui.graphics.vector.z(5.0f))
                        path.g(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        path.f()
                        // The finished path is attached with its fill, and the built vector is
                        // written back so that later calls skip this block.
                        androidx.compose.ui.graphics.vector.e_2.a(iconBuilder, nodes, fill)
                        exitIcon = iconBuilder.b()
                        kotlin.collections.B_2.a = exitIcon
                    }
                    // The cached vector is passed with the content description string and a color
                    // value, so recompositions reuse the same object.
                    androidx.compose.material3.s_2.a(
                        exitIcon, "로그아웃", null,
                        androidx.compose.ui.graphics.G_2.d(4284900966L), composer, 3120, 4
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }

    companion object {
        @JvmField
        val methodHeader = ComposableLambdaHolder(0)
        @JvmField
        val appSettingsHint = ComposableLambdaHolder(1)
        @JvmField
        val enabledStatus = ComposableLambdaHolder(2)
        @JvmField
        val disabledStatus = ComposableLambdaHolder(3)
        @JvmField
        val webhookUrlText = ComposableLambdaHolder(4)
        /**
         * Type 5 has no case of its own and is served by the else branch.
         */
        @JvmField
        val logoutButton = ComposableLambdaHolder(5)
    }
}
