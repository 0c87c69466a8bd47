/*
 * Builds the activity's Compose UI, chosen by kind. Any kind other than 0 wraps the kind-0 content
 * in AppScaffold. Kind 0 shows either the login screen or the main feature screen, depending on
 * the auth state. The user comes from collectAsState on the auth manager's flow, so a change of
 * user recomposes the content. The remaining values are read from the activity's fields, and the
 * event callbacks are MainActivityCallback and ClearUrlHandler instances whose kind selects their
 * action.
 */
package com.dorviren.banknotification

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.dorviren.banknotification.auth.LoginScreen
import theme.AppScaffold

class MainActivityContent(private val activity: MainActivity, private val kind: Int) {

    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                val userState = activity.authManager.userFlow.collectAsState()
                // isLoggedIn is a plain call, not an observed state, so it is only re-evaluated
                // when something else triggers recomposition.
                val isLoggedIn = activity.authManager.isLoggedIn()
                System.out.println(
                    "${activity.tag}: SetContent Recomposition - isLoggedIn: $isLoggedIn," +
                            " CurrentUser: ${userState.value?.username}, " +
                            "isIgnoringOptimizations: ${activity.isIgnoringOptimizations.value}"
                )
                // The login screen appears if either check fails; the main screen needs both a
                // logged-in state and a non-null user.
                if (!isLoggedIn || userState.value == null) {
                    val loginViewModel = activity.loginViewModel
                    // Kind 6 falls into MainActivityCallback's logging branch, so this login
                    // callback only prints a message.
                    val onLoginSuccess = remember(activity) { MainActivityCallback(activity, 6) }
                    LoginScreen(loginViewModel, onLoginSuccess)
                } else {
                    // The else branch is only reached after the check above found userState.value
                    // non-null.
                    val currentUser = userState.value!!
                    val selectedBank = activity.selectedBank.value
                    val batteryWarningVisible = activity.batteryWarningVisible.value
                    val depositInfo = activity.depositInfo.value
                    val webhookUrl = activity.webhookUrl.value
                    // 1. activity.webhookResults 에서 새로운 정렬된 리스트를 생성
                    val sortedWebhookResults =
                        activity.webhookResults.sortedWith(WebhookResultComparator(0))
                    val isIgnoringOptimizations = activity.isIgnoringOptimizations.value
                    val isNotificationListenerEnabled = activity.notificationListenerEnabled.value
                    // remember keyed on activity keeps the same callback instances across
                    // recompositions and replaces them only if the activity changes.
                    val onDismissBatteryDialog = remember(activity) { MainActivityCallback(activity, 0) }
                    val onLogoutClick = remember(activity) { MainActivityCallback(activity, 1) }
                    val onRequestPermissionsClick = remember(activity) { MainActivityCallback(activity, 2) }
                    // The two ClearUrlHandler kinds match the argument types the screen passes in:
                    // 0 takes the URL String and 1 takes a Bank.
                    val onWebhookUrlChange = remember(activity) { ClearUrlHandler(activity, 0) }
                    val onClearNotificationLog = remember(activity) { MainActivityCallback(activity, 3) }
                    val onBankSelected = remember(activity) { ClearUrlHandler(activity, 1) }
                    val onRequestBatteryOptimizationsClick = remember(activity) { MainActivityCallback(activity, 4) }
                    val onRequestNotificationListenerClick = remember(activity) { MainActivityCallback(activity, 5) }
                    // 2. 정렬된 리스트를 MainSmsFeatureScreen 에 전달
                    MainSmsFeatureScreen(
                        currentUser,
                        batteryWarningVisible,
                        depositInfo,
                        onDismissBatteryDialog,
                        onLogoutClick,
                        onRequestPermissionsClick,
                        webhookUrl,
                        onWebhookUrlChange,
                        sortedWebhookResults,
                        onClearNotificationLog,
                        selectedBank,
                        onBankSelected,
                        isIgnoringOptimizations,
                        onRequestBatteryOptimizationsClick,
                        isNotificationListenerEnabled,
                        onRequestNotificationListenerClick
                    )
                }
            }
            else -> {
                // onCreate 의 SetContent callback
                AppScaffold(false, false) {
                    // The scaffold content builds a new kind-0 instance on each composition; it
                    // holds no state of its own, so nothing is lost by this.
                    MainActivityContent(activity, 0).invoke()
                }
            }
        }
    }
}
