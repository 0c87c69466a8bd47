/*
 * Builds the body of the login card as a composable lambda object: invoke gets the Composer and
 * change flags, opens one layout node and fills it with the "로그인" title call, the username and
 * password field calls, an optional error card and two button calls. The view model supplies the
 * field values, the loading flag and the error message, and the error text also decides which
 * fields are flagged. The callbacks for changed text, keyboard done, login and the outlined button
 * are cached in the composer's slots. They are rebuilt only when the view model, keyboard
 * controller, focus manager or context instance they capture changes. Every node, group and trace
 * start is closed in matching order before invoke returns Unit.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package com.dorviren.banknotification.auth

import kotlin.Unit
import android.content.Context
import androidx.compose.foundation.layout.J_2
import androidx.compose.material3.P_2
import androidx.compose.material3.w_2
import androidx.compose.material3.y_2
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
import androidx.compose.ui.graphics.G_2
import androidx.compose.ui.platform.I0_2
import androidx.compose.ui.text.input.K
import androidx.compose.ui.text.input.v_2
import androidx.compose.ui.unit.sp
import com.dorviren.banknotification.ActionHandler
import com.dorviren.banknotification.ComposeContentLambda
import com.dorviren.banknotification.TextContent

/**
 * 로그인 화면의 카드 본문입니다.
 */
class LoginCardContent(
    val loginState: LoginViewModel,
    val keyboardController: I0_2?,
    val focusManager: androidx.compose.ui.focus.g_2,
    val context: Context,
    val passwordVisible: MutableState<Boolean>,
) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * 로그인 입력과 버튼을 배치합니다.
     */
    override fun invoke(value1: Any?, value2: Any?, value3: Any?): Any? {
        // The composer comes in as value2 and the change flags as value3, so any other argument
        // types make these casts throw ClassCastException.
        val composer = value2 as Composer
        val changed = (value3 as Number).toInt()
        // Skips only when bit 0 of changed is clear, bit 4 is set and the composer allows
        // skipping: changed = 16 gives 16 and 17 = 16, so the body can be skipped, while changed =
        // 17 gives 17 and the body always runs.
        if ((changed and 0b10001) == 0b10000 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // This trace start is paired with the traceEventEnd at the end of the else branch,
            // under the same isTraceInProgress check.
            if (isTraceInProgress()) {
                traceEventStart(459821110, changed, -1, "com.dorviren.banknotification.auth.LoginScreen.<anonymous>.<anonymous>.<anonymous> (LoginScreen.kt:109)")
            }
            val modifier = androidx.compose.ui.l.a
            val paddedModifier = androidx.compose.foundation.layout.b_2.h(modifier, 24f)
            val centerHorizontally = androidx.compose.ui.b_2.m
            val columnPolicy = androidx.compose.foundation.layout.n_2.a(androidx.compose.foundation.layout.h_2.b, centerHorizontally, composer, 48)
            // The key hash, the composition locals and the materialized modifier are read from the
            // current composer position before the node is started, so they describe this group
            // and not the new node.
            val compositeKeyHash = getCurrentCompositeKeyHash(composer, 0)
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = androidx.compose.ui.a_2.c(composer, paddedModifier)
            val nodeFactory = androidx.compose.ui.node.g_2.b
            // Node operations need an applier, so invalidApplier is called before any node is
            // created or reused.
            if (composer.applier == null) {
                invalidApplier()
            }
            // On first composition a fresh node is created from the factory, and on recomposition
            // the existing one is reused; endNode after the last button closes it.
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val nodeComposer = composer
            // Updater.set applies a value to the node only when inserting or when it differs from
            // the last recorded one, so an unchanged policy, locals or modifier cause no node
            // update.
            Updater<LayoutNode>(nodeComposer).set(columnPolicy, androidx.compose.ui.node.g_2.e)
            Updater<LayoutNode>(nodeComposer).set(localMap, androidx.compose.ui.node.g_2.d)
            val setCompositeKeyHash = androidx.compose.ui.node.g_2.f
            // The key hash gets the same check by hand: it is passed on only when inserting or
            // when the remembered hash differs.
            if (nodeComposer.inserting || nodeComposer.rememberedValue() != compositeKeyHash) {
                androidx.activity.b_2.t(compositeKeyHash, nodeComposer, compositeKeyHash, setCompositeKeyHash)
            }
            Updater<LayoutNode>(nodeComposer).set(materializedModifier, androidx.compose.ui.node.g_2.c)
            val titleSize = 20.sp.packedValue
            val titleWeight = androidx.compose.ui.text.font.FontWeight.Bold
            P_2.b("로그인", null, G_2.d(4280232516L), titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 200070, 0, 131026)
            val largeSize = 20f
            androidx.compose.foundation.layout.b_2.b(J_2.b(modifier, largeSize), composer, 6)
            val username = loginState.username.value
            val fillMaxWidth = J_2.a
            val mediumSize = 10f
            val usernameShape = k.e_2.b(mediumSize)
            val usernameKeyboardOptions = androidx.compose.foundation.text.o_2(0, 6, 119)
            val errorState = loginState.errorMessage
            // The message text picks the highlighted fields. A message containing "아이디" flags only
            // the username, one containing "모두 입력" flags both fields, and a null message flags
            // neither, because the safe call yields null and null == true is false.
            val usernameError = errorState.value?.contains("아이디", false) == true ||
                errorState.value?.contains("모두 입력", false) == true
            val fieldColor = androidx.compose.ui.graphics.w_2.b
            val usernameColors = w_2.d(fieldColor, fieldColor, G_2.d(4280250347L), G_2.d(4280250347L), composer, 54, 2139092988)
            // Each cached callback sits in its own replace group. rememberedValue reads the next
            // slot in order, so these calls must run in the same sequence on every composition.
            // Composer.Empty marks a slot that has not been filled yet.
            composer.startReplaceGroup(52134298)
            val usernameChanged = composer.changedInstance(loginState)
            var usernameListener = composer.rememberedValue()
            if (usernameChanged || usernameListener === Composer.Empty) {
                // The same listener class serves both fields and is told apart by its second
                // argument: 0 here and 1 for the password.
                usernameListener = LoginFieldListener(loginState, 0)
                composer.updateRememberedValue(usernameListener)
            }
            val onUsernameChange = usernameListener as (Any?) -> Any?
            composer.endReplaceGroup()
            y_2.a(username, onUsernameChange, fillMaxWidth, false, false, null, ComposableSingletons.idLabelComposable, null,
                ComposableSingletons.personIconComposable, null, null, null, null, usernameError, null, usernameKeyboardOptions, null,
                true, 0, 0, null, usernameShape, usernameColors, composer, 102236544, 12779520, 0, 1924792)
            val smallSize = 12f
            androidx.compose.foundation.layout.b_2.b(J_2.b(modifier, smallSize), composer, 6)
            val password = loginState.password.value
            val visibleState = passwordVisible
            // The transformation is chosen again on every composition from passwordVisible, so
            // toggling that state changes it on the next recomposition.
            val passwordTransformation: androidx.compose.ui.text.input.L_2 = if (visibleState.value) K.a else v_2()
            val shape = k.e_2.b(mediumSize)
            val passwordKeyboardOptions = androidx.compose.foundation.text.o_2(7, 7, 115)
            composer.startReplaceGroup(52209269)
            val controller = keyboardController
            val controllerChanged = composer.changed(controller)
            val requester = focusManager
            // The non-short-circuit or makes every changed and changedInstance call run, and each
            // of them consumes a slot, so the slot order stays fixed whichever input changed.
            val doneChanged = controllerChanged or composer.changedInstance(requester) or composer.changedInstance(loginState)
            var doneAction = composer.rememberedValue()
            if (doneChanged || doneAction === Composer.Empty) {
                doneAction = LoginKeyboardActions(controller, requester, loginState)
                composer.updateRememberedValue(doneAction)
            }
            val onDone = doneAction as (Any?) -> Any?
            composer.endReplaceGroup()
            val keyboardActions = androidx.compose.foundation.text.n_2(62, onDone)
            val passwordError = errorState.value?.contains("비밀번호", false) == true ||
                errorState.value?.contains("모두 입력", false) == true
            val passwordColors = w_2.d(fieldColor, fieldColor, G_2.d(4280250347L), G_2.d(4280250347L), composer, 54, 2139092988)
            composer.startReplaceGroup(52172666)
            val passwordChanged = composer.changedInstance(loginState)
            var passwordListener = composer.rememberedValue()
            if (passwordChanged || passwordListener === Composer.Empty) {
                passwordListener = LoginFieldListener(loginState, 1)
                composer.updateRememberedValue(passwordListener)
            }
            val onPasswordChange = passwordListener as (Any?) -> Any?
            composer.endReplaceGroup()
            y_2.a(password, onPasswordChange, fillMaxWidth, false, false, null, ComposableSingletons.passwordLabelComposable, null,
                ComposableSingletons.lockIconComposable,
                rememberComposableLambda(662696402, true, PasswordVisibilityLambdas(visibleState, 1), composer, 54), null,
                null, null, passwordError, passwordTransformation, passwordKeyboardOptions, keyboardActions, true, 0, 0, null, shape,
                passwordColors, composer, 907542912, 12779520, 0, 1842360)
            val errMsg = errorState.value
            // Wrapping the conditional card in its own group keeps the later slots aligned whether
            // or not the error card is emitted.
            composer.startReplaceGroup(52235478)
            // 오류 메시지가 있으면 안내 카드를 표시
            if (errMsg != null) {
                // The error card is only built when errMsg is non-null, and errMsg is captured
                // once so the text and the presence check use the same value.
                androidx.compose.foundation.layout.b_2.b(J_2.b(modifier, mediumSize), composer, 6)
                val errorColor = G_2.d(4294894306L)
                androidx.compose.material3.K.a(fillMaxWidth, k.e_2.b(8f), errorColor, 0L, 0.0f, null,
                    rememberComposableLambda(2135192537, true, TextContent(errMsg, 1), composer, 54),
                    composer, 12583302, 120)
            }
            composer.endReplaceGroup()
            androidx.compose.foundation.layout.b_2.b(J_2.b(modifier, largeSize), composer, 6)
            val loginButtonModifier = J_2.b(fillMaxWidth, 52f)
            val loginButtonShape = k.e_2.b(mediumSize)
            // The login button's enabled argument is false while the view model's isLoading value
            // is true.
            val enabled = !loginState.isLoading.value
            val loginButtonColors = androidx.compose.material3.b_2.a(G_2.d(4280250347L), composer)
            composer.startReplaceGroup(52263477)
            // The login action captures the same controller, focus manager and view model as the
            // done action, so it is rebuilt under the same conditions, using variant 2 of
            // ActionHandler.
            val loginChanged = composer.changed(controller) or composer.changedInstance(requester) or composer.changedInstance(loginState)
            var loginAction = composer.rememberedValue()
            if (loginChanged || loginAction === Composer.Empty) {
                loginAction = ActionHandler(controller, requester, loginState, 2)
                composer.updateRememberedValue(loginAction)
            }
            val onLogin = loginAction as () -> Any?
            composer.endReplaceGroup()
            androidx.compose.material3.d_2.a(onLogin, loginButtonModifier, enabled, loginButtonShape, loginButtonColors, null, null, null, null,
                rememberComposableLambda(-1364194800, true, ComposeContentLambda(loginState, 1), composer, 54),
                composer, 805306416, 480)
            androidx.compose.foundation.layout.b_2.b(J_2.b(modifier, smallSize), composer, 6)
            val outlinedModifier = J_2.b(fillMaxWidth, 48f)
            val outlinedShape = k.e_2.b(mediumSize)
            val outlinedBorder = androidx.compose.foundation.d_2.a(1f, G_2.d(4280250347L))
            val outlinedContentColor = G_2.d(4280250347L)
            val buttonBackground = androidx.compose.ui.graphics.w_2.g
            // The outer and inner trace starts are closed in reverse order: the inner one right
            // after the color scheme is read, and the outer one after the colors are built.
            if (isTraceInProgress()) {
                traceEventStart(-1778526249, 48, -1,
                    "androidx.compose.material3.ButtonDefaults.outlinedButtonColors (Button.kt:719)")
            }
            if (isTraceInProgress()) {
                traceEventStart(-561618718, 6, -1,
                    "androidx.compose.material3.MaterialTheme.<get-colorScheme> (MaterialTheme.kt:83)")
            }
            // The theme color scheme is read from a composition local through consume, which ties
            // this composition to that local's value.
            val colorScheme = composer.consume(androidx.compose.material3.j_2.a) as androidx.compose.material3.h_2
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            val outlinedColors = androidx.compose.material3.b_2.c(colorScheme).a(buttonBackground, outlinedContentColor, buttonBackground, buttonBackground)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            composer.startReplaceGroup(52302166)
            val appContext = context
            // The outlined action depends only on the context, so a new context instance rebuilds
            // it and recompositions with the same context reuse it.
            val contextChanged = composer.changedInstance(appContext)
            var outlinedAction = composer.rememberedValue()
            if (contextChanged || outlinedAction === Composer.Empty) {
                outlinedAction = LinkOpener(appContext, 3)
                composer.updateRememberedValue(outlinedAction)
            }
            val onOutlinedClick = outlinedAction as () -> Any?
            composer.endReplaceGroup()
            androidx.compose.material3.d_2.e(onOutlinedClick, outlinedModifier, false, outlinedShape, outlinedColors, null, outlinedBorder,
                null, null, ComposableSingletons.signUpLabelComposable, composer, 806879280, 420)
            // endNode closes the node opened by startReusableNode, and every child call above it
            // belongs to that node.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
        // Unit is returned from both the skipped and the composed path.
        return Unit
    }
}
