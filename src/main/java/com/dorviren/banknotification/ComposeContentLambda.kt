/*
 * Supplies one three-argument function object that Compose invokes with a receiver scope, the
 * current Composer and a change mask, and chooses between two bodies by the kind field. For kind 0
 * it opens an outer node, then nests an inner node holding iconText and titleText. After closing
 * the inner node, it adds either three DepositInfoRow entries built from the DepositInfo payload
 * or a single empty-state text, then closes the outer node. For every other kind it casts payload
 * to LoginViewModel and, depending on isLoading, either calls B_2.a or emits a text label. Both
 * bodies can be skipped outright, and both wrap their work in trace events when tracing is active.
 */
package com.dorviren.banknotification

import androidx.compose.material3.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.Updater

import com.dorviren.banknotification.auth.LoginViewModel
import com.dorviren.banknotification.data.DepositInfo

import androidx.compose.ui.unit.sp

// Kind 0 renders the recent deposit card body; any other kind renders the login button content.
class ComposeContentLambda(val payload: Any?, val kind: Int) : (Any?, Any?, Any?) -> Any? {
    /**
     * The arguments and payload must match kind. Kind 0 expects p1 of type p_2 and payload a
     * DepositInfo or null. Any other kind expects p1 of type I_2 and payload a LoginViewModel. p2
     * must be a Composer and p3 a Number, or the casts throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val `$this$Card`: androidx.compose.foundation.layout.p_2
                `$this$Card` = p1 as androidx.compose.foundation.layout.p_2
                val `$composer`: Composer
                `$composer` = p2 as Composer
                val `$changed`: Int
                `$changed` = (p3 as Number).toInt()
                // When the mask bits 0x11 come out as exactly 16 (0x10 set, 0x01 clear) and the
                // composer is skipping, skipToGroupEnd leaves the previously composed content in
                // place and nothing below runs.
                if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
                    `$composer`.skipToGroupEnd()
                } else {
                    // This traceEventStart pairs with the traceEventEnd at the end of the branch,
                    // and both are guarded by isTraceInProgress, so neither runs without an active
                    // trace.
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1962198774,
                            `$changed`,
                            -1,
                            "com.dorviren.banknotification.RecentDepositCard.<anonymous> (MainActivity.kt:1156)"
                        )
                    }
                    val localComposer = `$composer`
                    val columnModifier = androidx.compose.foundation.layout.b_2.h(androidx.compose.ui.l.a, 18f)
                    val columnAlignment = androidx.compose.ui.b_2.l
                    val columnArrangement = androidx.compose.foundation.layout.h_2.b
                    // The measure policy, key hash, composition locals and materialized modifier
                    // are gathered before the node is opened, because the Updater calls after it
                    // write them into that node.
                    val columnMeasurePolicy = androidx.compose.foundation.layout.n_2.a(columnArrangement, columnAlignment, localComposer, 0)
                    val columnKeyHash = getCurrentCompositeKeyHash(localComposer, 0)
                    val columnLocals = localComposer.currentCompositionLocalMap
                    val columnMaterialized = androidx.compose.ui.a_2.c(localComposer, columnModifier)
                    val nodeFactory = androidx.compose.ui.node.g_2.b
                    // With no applier attached, invalidApplier is called before any node is
                    // started.
                    if (localComposer.applier == null) {
                        invalidApplier()
                    }
                    // A node is created only while the composer is inserting. On recomposition
                    // useNode takes the existing node at this position, so the Updater calls below
                    // only refresh it.
                    localComposer.startReusableNode()
                    if (localComposer.inserting) {
                        localComposer.createNode(nodeFactory)
                    } else {
                        localComposer.useNode()
                    }
                    val columnUpdater = localComposer
                    val setMeasurePolicy = androidx.compose.ui.node.g_2.e
                    Updater<LayoutNode>(columnUpdater).set(columnMeasurePolicy, setMeasurePolicy)
                    val setCompositionLocalMap = androidx.compose.ui.node.g_2.d
                    Updater<LayoutNode>(columnUpdater).set(columnLocals, setCompositionLocalMap)
                    val setCompositeKeyHash = androidx.compose.ui.node.g_2.f
                    // The key hash is written only on first insertion or when it differs from the
                    // remembered value. A recomposition with the same hash therefore skips both
                    // updateRememberedValue and apply.
                    if (columnUpdater.inserting || columnUpdater.rememberedValue() != columnKeyHash) {
                        columnUpdater.updateRememberedValue(columnKeyHash)
                        columnUpdater.apply(columnKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = androidx.compose.ui.node.g_2.c
                    Updater<LayoutNode>(columnUpdater).set(columnMaterialized, setModifier)
                    val rowArrangement = androidx.compose.foundation.layout.h_2.a
                    val rowAlignment = androidx.compose.ui.b_2.k
                    // The inner node repeats the same open-and-update sequence with its own
                    // measure policy and a plain modifier. It is started while the outer node is
                    // still open, so it sits inside it.
                    val rowMeasurePolicy = androidx.compose.foundation.layout.G_2.a(rowArrangement, rowAlignment, localComposer, 48)
                    val rowKeyHash = getCurrentCompositeKeyHash(localComposer, 0)
                    val rowLocals = localComposer.currentCompositionLocalMap
                    val rowMaterialized = androidx.compose.ui.a_2.c(localComposer, androidx.compose.ui.l.a)
                    if (localComposer.applier == null) {
                        invalidApplier()
                    }
                    localComposer.startReusableNode()
                    if (localComposer.inserting) {
                        localComposer.createNode(nodeFactory)
                    } else {
                        localComposer.useNode()
                    }
                    val rowUpdater = localComposer
                    Updater<LayoutNode>(rowUpdater).set(rowMeasurePolicy, setMeasurePolicy)
                    Updater<LayoutNode>(rowUpdater).set(rowLocals, setCompositionLocalMap)
                    if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
                        rowUpdater.updateRememberedValue(rowKeyHash)
                        rowUpdater.apply(rowKeyHash, setCompositeKeyHash)
                    }
                    Updater<LayoutNode>(rowUpdater).set(rowMaterialized, setModifier)
                    val iconText = "\uD83D\uDCE5"
                    val iconFontSize = 20.sp.packedValue
                    // iconText goes to P_2.b together with the packed 20.sp size. titleText below
                    // additionally gets a fixed color and Bold weight.
                    P_2.b(iconText, null, 0L, iconFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 3078, 0, 131062)
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.h(8f), `$composer`, 6)
                    val titleText = "\uCD5C\uADFC \uC785\uAE08 \uB0B4\uC5ED"
                    val titleColor = androidx.compose.ui.graphics.G_2.d(4280232516L)
                    val titleFontSize = 16.sp.packedValue
                    val titleFontWeight = androidx.compose.ui.text.font.FontWeight.Bold
                    P_2.b(titleText, null, titleColor, titleFontSize, null, titleFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 200070, 0, 131026)
                    // This closes the inner node, so the spacer and the deposit or empty-state
                    // content that follow go into the outer node instead.
                    `$composer`.endNode()
                    androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(androidx.compose.ui.l.a, 12f), `$composer`, 6)
                    // The rows appear only for a non-null DepositInfo whose date has length above
                    // 0. A DepositInfo with a zero-length date shows the empty-state text,
                    // whatever its depositor and amount.
                    val deposit = payload as DepositInfo?
                    if (deposit != null && deposit.date.length > 0) {
                        // Each branch has its own replace-group key, so when the condition flips
                        // the old branch's content is replaced rather than matched against the new
                        // one. Every start must meet its endReplaceGroup.
                        `$composer`.startReplaceGroup(632792247)
                        DepositInfoRow("\uB0A0\uC9DC\u00B7\uC2DC\uAC04", deposit.date, 0L, false, `$composer`, 6, 12)
                        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(androidx.compose.ui.l.a, 8f), `$composer`, 6)
                        DepositInfoRow("\uC785\uAE08\uC790\uBA85", deposit.depositor, androidx.compose.ui.graphics.G_2.d(4280250347L), true, `$composer`, 3462, 0)
                        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(androidx.compose.ui.l.a, 8f), `$composer`, 6)
                        // The amount is dropped into a string template followed by a fixed suffix,
                        // so no number formatting or grouping is applied.
                        DepositInfoRow("\uC785\uAE08\uC561", "${deposit.amount}\uC6D0", androidx.compose.ui.graphics.G_2.d(4280854341L), true, `$composer`, 3462, 0)
                        `$composer`.endReplaceGroup()
                    } else {
                        `$composer`.startReplaceGroup(633186195)
                        val emptyText = "\uC544\uC9C1 \uC218\uC2E0\uB41C \uC785\uAE08 \uC815\uBCF4\uAC00 \uC5C6\uC2B5\uB2C8\uB2E4."
                        val emptyModifier = androidx.compose.foundation.layout.b_2.j(androidx.compose.foundation.layout.J_2.a, 0.0f, 12.0f, 1)
                        val emptyColor = androidx.compose.ui.graphics.G_2.d(4287137928L)
                        val emptyFontSize = 13.sp.packedValue
                        val emptyTextAlign = androidx.compose.ui.text.style.h_2(3)
                        P_2.b(emptyText, emptyModifier, emptyColor, emptyFontSize, null, null, null, 0L, null, emptyTextAlign, 0L, 0, false, 0, 0, null, null, `$composer`, 3510, 0, 130544)
                        `$composer`.endReplaceGroup()
                    }
                    // This closes the outer node opened at the start of the branch, and it must
                    // come after every child emitted above.
                    `$composer`.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                // Kind 0 returns here, so the code below runs only for other kinds.
                return Unit
            }
            else -> {}
        }
        val `$this$Button`: androidx.compose.foundation.layout.I_2
        `$this$Button` = p1 as androidx.compose.foundation.layout.I_2
        val `$composer`: Composer
        `$composer` = p2 as Composer
        val `$changed`: Int
        `$changed` = (p3 as Number).toInt()
        // This is the same skip test as the kind-0 body, but here it returns early instead of
        // wrapping the rest in an else.
        if ((`$changed` and 0x11) == 16 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return Unit
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -1364194800,
                `$changed`,
                -1,
                "com.dorviren.banknotification.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:214)"
            )
        }
        // isLoading.value is read on every run of this body. True selects the B_2.a call with a
        // 22f size modifier, and false selects the SemiBold label, each in its own replace group.
        if ((payload as LoginViewModel).isLoading.value) {
            `$composer`.startReplaceGroup(526339504)
            androidx.compose.material3.B_2.a(
                androidx.compose.foundation.layout.J_2.e(androidx.compose.ui.l.a, 22f),
                androidx.compose.ui.graphics.w_2.c,
                2.5f,
                0L,
                0,
                `$composer`,
                438,
                24
            )
            `$composer`.endReplaceGroup()
        } else {
            `$composer`.startReplaceGroup(526621108)
            val loginText = "\uB85C\uADF8\uC778"
            val loginFontSize = 16.sp.packedValue
            val loginFontWeight = androidx.compose.ui.text.font.FontWeight.SemiBold
            P_2.b(loginText, null, 0L, loginFontSize, null, loginFontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, `$composer`, 199686, 0, 131030)
            `$composer`.endReplaceGroup()
        }
        // Closes the trace opened above for this body, under the same isTraceInProgress guard.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }
}
