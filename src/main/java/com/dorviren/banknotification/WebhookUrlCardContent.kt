/*
 * Renders the body of a webhook URL card as a composable lambda. It emits one column holding a
 * header row and a caption, then one of two views: the saved URL with an edit button, or an
 * editable field with a save button and an optional cancel button. All inputs arrive through the
 * constructor. urlState and isEditing are shared mutable states passed on to the remembered
 * handlers, while enabled, isEditing, isValid and showAction choose which branch is emitted. Each
 * layout node goes through the same start-node, update and endNode sequence on the composer, and
 * each remembered callback is rebuilt only when an input it captures reports a change.
 */
package com.dorviren.banknotification

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.P_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.getCurrentCompositeKeyHash
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.node.LayoutNode
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.unit.sp

/**
 * Implements the (scope, Composer, changed) function type, so an instance can stand where a
 * composable lambda with a receiver scope is expected; the fields are fixed at construction and
 * read on every invoke.
 */
class WebhookUrlCardContent(
    @JvmField val enabled: Boolean,
    @JvmField val urlState: MutableState<String>,
    @JvmField val savedUrl: String,
    @JvmField val isEditing: MutableState<Boolean>,
    @JvmField val isValid: Boolean,
    @JvmField val onUrlChange: (String) -> Unit,
    @JvmField val showAction: Boolean
) : (androidx.compose.foundation.layout.p_2, Composer, Int) -> Unit {
    override fun invoke(cardScope: androidx.compose.foundation.layout.p_2, composer: Composer, changed: Int) {
        // When the changed flags match this pattern and the composer reports skipping, nothing
        // needs re-emitting, so the whole group is skipped; this return comes before
        // traceEventStart, so no traceEventEnd is owed on this path.
        if (changed and 17 == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                1993935089,
                changed,
                -1,
                "com.dorviren.banknotification.WebhookUrlCard.<anonymous> (MainActivity.kt:665)"
            )
        }
        val modifier = androidx.compose.ui.l.a
        val modifier2 = androidx.compose.foundation.layout.b_2.h(modifier, 16f)
        val columnArrangement = androidx.compose.foundation.layout.h_2.b
        val columnAlignment = androidx.compose.ui.b_2.l
        // The measure policy is computed before the node is opened because the Updater.set calls
        // below need it while that node is current.
        val columnPolicy = androidx.compose.foundation.layout.n_2.a(columnArrangement, columnAlignment, composer, 0)
        val keyHash = getCurrentCompositeKeyHash(composer, 0)
        val localMap = composer.currentCompositionLocalMap
        val columnModifier = androidx.compose.ui.a_2.c(composer, modifier2)
        val nodeFactory = androidx.compose.ui.node.g_2.b
        // Emitting a node needs an applier; invalidApplier is called here before any node is
        // started.
        if (composer.applier == null) {
            invalidApplier()
        }
        // Opens the column node: while inserting, a new node is created from nodeFactory,
        // otherwise the node already at this slot is reused. It stays open until the endNode at
        // the end of invoke, so everything emitted below becomes its child.
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val columnUpdater = composer
        val setMeasurePolicy = androidx.compose.ui.node.g_2.e
        // Updater.set runs its setter when the node is being inserted or the value differs from
        // the last one set, so these calls do little on recomposition.
        Updater<LayoutNode>(columnUpdater).set(columnPolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.g_2.d
        Updater<LayoutNode>(columnUpdater).set(localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.g_2.f
        // The key hash is written only for a new node or when the remembered hash no longer
        // matches the current one.
        if (columnUpdater.inserting || columnUpdater.rememberedValue() != keyHash) {
            androidx.activity.b_2.t(keyHash, columnUpdater, keyHash, setKeyHash)
        }
        val setModifier = androidx.compose.ui.node.g_2.c
        Updater<LayoutNode>(columnUpdater).set(columnModifier, setModifier)
        val rowAlignment = androidx.compose.ui.b_2.k
        val rowArrangement = androidx.compose.foundation.layout.h_2.a
        // The header row is a second node nested in the column and reuses nodeFactory and the
        // setter references taken for the column.
        val rowPolicy = androidx.compose.foundation.layout.G_2.a(rowArrangement, rowAlignment, composer, 48)
        val rowKeyHash = getCurrentCompositeKeyHash(composer, 0)
        val rowLocalMap = composer.currentCompositionLocalMap
        val rowModifier = androidx.compose.ui.a_2.c(composer, modifier)
        if (composer.applier == null) {
            invalidApplier()
        }
        composer.startReusableNode()
        if (composer.inserting) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val rowUpdater = composer
        Updater<LayoutNode>(rowUpdater).set(rowPolicy, setMeasurePolicy)
        Updater<LayoutNode>(rowUpdater).set(rowLocalMap, setLocalMap)
        if (rowUpdater.inserting || rowUpdater.rememberedValue() != rowKeyHash) {
            androidx.activity.b_2.t(rowKeyHash, rowUpdater, rowKeyHash, setKeyHash)
        }
        Updater<LayoutNode>(rowUpdater).set(rowModifier, setModifier)
        P_2.b("\uD83D\uDD17", null, 0L, 18.sp.packedValue, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131062)
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.h(6f), composer, 6)
        P_2.b(
            "Webhook URL",
            null,
            androidx.compose.ui.graphics.G_2.d(4280232516L),
            15.sp.packedValue,
            null,
            androidx.compose.ui.text.font.FontWeight.Bold,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            200070,
            0,
            131026
        )
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.h(6f), composer, 6)
        // Status choice: enabled with showAction passes enabledStatus, disabled passes
        // disabledStatus whatever showAction is, and enabled without showAction emits nothing.
        // Each case has its own replace-group key, so switching cases discards the previous case's
        // content.
        if (enabled && showAction) {
            composer.startReplaceGroup(-1871137740)
            val color = androidx.compose.ui.graphics.G_2.d(4292144602L)
            androidx.compose.material3.K.a(
                null,
                k.e_2.a(),
                color,
                0L,
                0.0f,
                null,
                ComposableSingletons.enabledStatus,
                composer,
                12583296,
                121
            )
            composer.endReplaceGroup()
        } else {
            if (!enabled) {
                composer.startReplaceGroup(-1870642732)
                val color2 = androidx.compose.ui.graphics.G_2.d(4294964173L)
                androidx.compose.material3.K.a(
                    null,
                    k.e_2.a(),
                    color2,
                    0L,
                    0.0f,
                    null,
                    ComposableSingletons.disabledStatus,
                    composer,
                    12583296,
                    121
                )
                composer.endReplaceGroup()
            } else {
                // The empty group gives the third case its own key in the slot table, so moving
                // from it to either other case still starts a fresh group.
                composer.startReplaceGroup(-1870185296)
                composer.endReplaceGroup()
            }
        }
        // Closes the header row; the calls after this are emitted straight into the column.
        composer.endNode()
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, 4.0f), composer, 6)
        P_2.b(
            "\uC785\uAE08 알림을 받을 외부 엔드포인트 주소",
            null,
            androidx.compose.ui.graphics.G_2.d(4287137928L),
            11.sp.packedValue,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            composer,
            3462,
            0,
            131058
        )
        androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, 12f), composer, 6)
        // Branch choice, for example: enabled=true with isEditing=false shows savedUrl with an
        // edit button; enabled=true with isEditing=true shows the field with save and cancel;
        // enabled=false always shows the field and save, never cancel, whatever isEditing holds.
        if (enabled && !isEditing.value) {
            composer.startReplaceGroup(226076478)
            val savedColor = androidx.compose.ui.graphics.G_2.d(4294243831L)
            // The same 10f value feeds the k.e_2.b calls and the J_2.b call after the first K.a
            // call.
            val gap = 10.0f
            val savedShape = k.e_2.b(gap)
            val fillModifier = androidx.compose.foundation.layout.J_2.a
            // rememberComposableLambda keeps one lambda for this key and updates it with the new
            // TextContent, so a changed savedUrl is shown without replacing the slot.
            androidx.compose.material3.K.a(
                fillModifier,
                savedShape,
                savedColor,
                0L,
                0.0f,
                null,
                rememberComposableLambda(-573255779, true, TextContent(savedUrl, 0), composer, 54),
                composer,
                12583302,
                120
            )
            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, gap), composer, 6)
            composer.startReplaceGroup(-1655254820)
            // The click callback captures urlState, savedUrl and isEditing, so it is rebuilt when
            // any of them changes. Otherwise a remembered callback would keep acting on an old
            // savedUrl.
            val savedChanged = composer.changed(urlState) or composer.changed(savedUrl) or composer.changed(isEditing)
            // rememberedValue returns Composer.Empty when nothing has been stored yet, which
            // forces the handler to be created even though no input reported a change.
            var savedAction = composer.rememberedValue()
            if (savedChanged || savedAction === Composer.Empty) {
                savedAction = ActionHandler(savedUrl, urlState, isEditing, 0)
                composer.updateRememberedValue(savedAction)
            }
            // The remembered value comes back untyped, so it is cast to the click function type
            // before being passed on.
            val onSavedClick = savedAction as () -> Unit
            composer.endReplaceGroup()
            androidx.compose.material3.d_2.e(
                onSavedClick,
                androidx.compose.foundation.layout.J_2.b(fillModifier, 44f),
                false,
                k.e_2.b(gap),
                null,
                null,
                null,
                null,
                null,
                ComposableSingletons.editButton,
                composer,
                805306416,
                500
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(227319764)
            // urlState.value is read during composition, so a write to urlState makes this lambda
            // recompose with the new text.
            val url = urlState.value
            val fillModifier = androidx.compose.foundation.layout.J_2.a
            val gap = 10.0f
            val fieldShape = k.e_2.b(gap)
            // The field's error flag is the inverse of isValid; the same isValid also decides
            // below whether the extra message is emitted, and it is passed to the save button
            // call.
            val isError = !isValid
            val keyboardOptions = androidx.compose.foundation.text.o_2(5, 7, 115)
            composer.startReplaceGroup(-1655216771)
            // Non-short-circuit or makes every changed() call run on each pass; each call records
            // its argument in the slot table, and skipping one would shift the slots read after
            // it.
            val submitChanged = composer.changed(isValid) or composer.changed(onUrlChange) or composer.changed(urlState)
            var submitAction = composer.rememberedValue()
            if (submitChanged || submitAction === Composer.Empty) {
                // EffectAction captures isValid as a plain value, so isValid is part of the change
                // check; otherwise the remembered handler would keep the isValid it saw when it
                // was first built.
                submitAction = EffectAction(1, onUrlChange, isValid, urlState)
                composer.updateRememberedValue(submitAction)
            }
            val onSubmit = submitAction as (Any?) -> Unit
            composer.endReplaceGroup()

            val keyboardActions = androidx.compose.foundation.text.n_2(62, onSubmit)

            val fieldColors = androidx.compose.material3.w_2.d(
                0L,
                0L,
                androidx.compose.ui.graphics.G_2.d(4280250347L),
                0L,
                composer,
                0,
                2147481599
            )

            composer.startReplaceGroup(-1655232127)
            // This handler captures only urlState, so urlState is the only input checked.
            val valueChanged = composer.changed(urlState)
            var valueAction = composer.rememberedValue()
            if (valueChanged || valueAction === Composer.Empty) {
                valueAction = ClearUrlHandler(urlState, 2)
                composer.updateRememberedValue(valueAction)
            }
            val onValueChange = valueAction as (String) -> Unit
            composer.endReplaceGroup()

            androidx.compose.material3.y_2.a(
                url,
                onValueChange,
                fillModifier,
                false,
                false,
                null,
                null,
                ComposableSingletons.webhookUrlText,
                null,
                null,
                null,
                null,
                null,
                isError,
                null,
                keyboardOptions,
                keyboardActions,
                true,
                0,
                0,
                null,
                fieldShape,
                fieldColors,
                composer,
                12583296,
                12779520,
                0,
                1859448
            )
            // The message has its own group, so toggling isValid adds or removes it without
            // disturbing the slots of the button row that follows.
            composer.startReplaceGroup(-1655208242)
            if (!isValid) {
                P_2.b(
                    "URL은 http:// 또는 https:// 로 시작해야 합니다",
                    androidx.compose.foundation.layout.b_2.k(modifier, 4.0f, 4.0f, 0f, 12),
                    androidx.compose.ui.graphics.G_2.d(4292031283L),
                    11.sp.packedValue,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    3462,
                    0,
                    131056
                )
            }
            composer.endReplaceGroup()
            androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.b(modifier, gap), composer, 6)

            // The button row is a third node nested in the column. It follows the same start-node,
            // update and endNode sequence as the header row, but uses b_2.j for alignment and
            // fillModifier as its modifier.
            val buttonRowPolicy = androidx.compose.foundation.layout.G_2.a(rowArrangement, androidx.compose.ui.b_2.j, composer, 0)

            val buttonRowKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val buttonRowLocalMap = composer.currentCompositionLocalMap
            val buttonRowModifier = androidx.compose.ui.a_2.c(composer, fillModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val buttonRowUpdater = composer
            Updater<LayoutNode>(buttonRowUpdater).set(buttonRowPolicy, setMeasurePolicy)
            Updater<LayoutNode>(buttonRowUpdater).set(buttonRowLocalMap, setLocalMap)

            if (buttonRowUpdater.inserting || buttonRowUpdater.rememberedValue() != buttonRowKeyHash) {
                androidx.activity.b_2.t(buttonRowKeyHash, buttonRowUpdater, buttonRowKeyHash, setKeyHash)
            }

            Updater<LayoutNode>(buttonRowUpdater).set(buttonRowModifier, setModifier)

            if (!(1.0f > 0.0)) {
                throw IllegalArgumentException("invalid weight 1.0; must be greater than zero")
            }
            // The save button's modifier starts from a weight element of 1.0f, and the 44f height
            // value is applied on top of it.
            val weightElement = LayoutWeightElement(1.0f)

            val buttonHeight = 44f
            val mod = androidx.compose.foundation.layout.J_2.b(weightElement, buttonHeight)
            val shape = k.e_2.b(gap)
            val containerColor = androidx.compose.ui.graphics.G_2.d(4280250347L)
            // The colors are built from the same color value that was passed to the field colors
            // above.
            val colors = androidx.compose.material3.b_2.a(containerColor, composer)

            composer.startReplaceGroup(-60235869)

            // SubmitHandler captures only onUrlChange and urlState, so isValid is not part of this
            // check.
            val condition = composer.changed(onUrlChange) or composer.changed(urlState)
            var saveAction = composer.rememberedValue()
            if (condition || saveAction === Composer.Empty) {
                saveAction = SubmitHandler(onUrlChange, urlState)
                composer.updateRememberedValue(saveAction)
            }
            val onSaveClick = saveAction as () -> Unit
            composer.endReplaceGroup()

            // isValid fills the slot where the edit and cancel calls pass false. The content
            // lambda is built from enabled, so it is refreshed when enabled changes.
            androidx.compose.material3.d_2.a(
                onSaveClick,
                mod,
                isValid,
                shape,
                colors,
                null,
                null,
                null,
                null,
                rememberComposableLambda(1613821535, true,
                    WebhookUrlButtonContent(
                        enabled),
                    composer,
                    54),
                composer,
                805306368,
                480
            )

            // The cancel part sits in its own group, so a change in enabled adds or removes it
            // without shifting the slots around it.
            composer.startReplaceGroup(-60211909)

            if (enabled) {
                androidx.compose.foundation.layout.b_2.b(androidx.compose.foundation.layout.J_2.h(8f), composer, 6)

                composer.startReplaceGroup(-60207532)

                val condition2 = composer.changed(urlState) or
                        composer.changed(savedUrl) or
                        composer.changed(isEditing)

                var secondaryAction = composer.rememberedValue()

                if (condition2 || secondaryAction === Composer.Empty) {
                    // Same handler class and same three checked inputs as the edit button, but
                    // with 1 instead of 0 as its last argument; being in a different group, its
                    // remembered slot is separate from the edit button's.
                    secondaryAction = ActionHandler(savedUrl, urlState, isEditing, 1)
                    composer.updateRememberedValue(secondaryAction)
                }
                val onSecondaryClick = secondaryAction as () -> Unit

                composer.endReplaceGroup()

                androidx.compose.material3.d_2.e(
                    onSecondaryClick,
                    androidx.compose.foundation.layout.J_2.b(
                        modifier,
                        buttonHeight
                    ),
                    false,
                    k.e_2.b(gap),
                    null,
                    null,
                    null,
                    null,
                    null,
                    ComposableSingletons.cancelButton,
                    composer,
                    805306416,
                    500
                )
            }

            composer.endReplaceGroup()

            // Closes the button row. The endReplaceGroup that follows closes the editing-branch
            // group, so ends mirror starts: node first, then group.
            composer.endNode()

            composer.endReplaceGroup()
        }
        // Closes the column opened at the top; on every path each startReusableNode above is
        // matched by exactly one endNode.
        composer.endNode()
        // Ends the trace only when one is active, pairing with traceEventStart near the top.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
