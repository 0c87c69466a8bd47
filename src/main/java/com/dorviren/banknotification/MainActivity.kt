@file:JvmName("BankScreens")

package com.dorviren.banknotification

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorviren.banknotification.auth.AuthManager
import com.dorviren.banknotification.auth.AuthRepository
import com.dorviren.banknotification.auth.LoginViewModel
import com.dorviren.banknotification.auth.NetworkModule
import com.dorviren.banknotification.auth.User
import com.dorviren.banknotification.data.Bank
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.WebhookSendResult
import kotlinx.coroutines.delay
import prefs.PrefsStore
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 메인 화면 액티비티. 로그인 여부에 따라 로그인 화면 또는 입금 알림 화면을 보여줍니다.
 */
class MainActivity : ComponentActivity() {
    val tag = "MY_DEBUG_MAIN_ACTIVITY"
    val authManager: AuthManager get() = (application as MyApplication).authManager
    val userPreferences by lazy { PrefsStore(this) }

    // LoginViewModel takes constructor arguments, so it is built through a factory.
    val loginViewModel: LoginViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                LoginViewModel(application, AuthRepository(NetworkModule.apiService), authManager) as T
        })[LoginViewModel::class.java]
    }

    // A deposit parsed while no screen was listening is shown from the service's last value.
    val depositInfo = mutableStateOf(SmsForegroundService.latestDepositInfo)
    val hasNewDeposit = mutableStateOf(false)
    val webhookResults = mutableStateListOf<WebhookSendResult>()
    val webhookUrl = mutableStateOf("")
    val selectedBank = mutableStateOf<Bank?>(null)
    val batteryWarningVisible = mutableStateOf(false)
    val isIgnoringOptimizations = mutableStateOf(true)
    val notificationListenerEnabled = mutableStateOf(true)

    val requiredPermissions: Array<String> =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arrayOf(Manifest.permission.RECEIVE_SMS, Manifest.permission.POST_NOTIFICATIONS)
        else arrayOf(Manifest.permission.RECEIVE_SMS)

    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        PermissionResultHandler(this).handlePermissionResults(it)
    }

    private val depositReceiver = AppEventReceiver(this, 0)
    private val resultReceiver = AppEventReceiver(this, 1)

    // A URL stored after sign-in has begun (login's server value, LoginWorker's sync) shows at once.
    private val webhookUrlListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        if (key == PrefsStore.KEY_WEBHOOK_URL) webhookUrl.value = userPreferences.getWebhookUrl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedBank.value = userPreferences.getSelectedBank()
        webhookResults.addAll(userPreferences.getWebhookResults().sortedWith(WebhookResultComparator(1)))
        refreshSystemStates()
        batteryWarningVisible.value = !isIgnoringOptimizations.value
        webhookUrl.value = userPreferences.getWebhookUrl()
        userPreferences.sharedPreferences.registerOnSharedPreferenceChangeListener(webhookUrlListener)
        val broadcasts = LocalBroadcastManager.getInstance(this)
        broadcasts.registerReceiver(depositReceiver, IntentFilter("com.example.com.red8.banknotification.NEW_DEPOSIT_INFO"))
        broadcasts.registerReceiver(resultReceiver, IntentFilter("com.example.com.red8.banknotification.WEBHOOK_RESULT"))
        setContent { MainActivityContent(this, 1)() }
    }

    override fun onResume() {
        super.onResume()
        refreshSystemStates()
    }

    override fun onDestroy() {
        userPreferences.sharedPreferences.unregisterOnSharedPreferenceChangeListener(webhookUrlListener)
        LocalBroadcastManager.getInstance(this).run {
            unregisterReceiver(depositReceiver)
            unregisterReceiver(resultReceiver)
        }
        super.onDestroy()
    }

    private fun refreshSystemStates() {
        isIgnoringOptimizations.value = (getSystemService(POWER_SERVICE) as PowerManager).isIgnoringBatteryOptimizations(packageName)
        notificationListenerEnabled.value = NotificationManagerCompat.getEnabledListenerPackages(this).contains(packageName)
    }

    fun updateWebhookUrl(url: String) {
        webhookUrl.value = url
    }

    fun onPermissionsGranted() {
        if (authManager.isLoggedIn()) {
            ContextCompat.startForegroundService(this, Intent(this, SmsForegroundService::class.java))
        }
    }

    fun navigateToLogin() {
        stopService(Intent(this, SmsForegroundService::class.java))
        depositInfo.value = null
        hasNewDeposit.value = false
    }
}

/** Pushes a newly saved webhook URL to the server; the local value stays saved on failure. */
suspend fun syncWebhookUrl(userId: Int, loginToken: String, url: String, activity: MainActivity) {
    AuthRepository(NetworkModule.apiService).updateWebhookUrl(userId, loginToken, url).onFailure {
        System.err.println("${activity.tag}: syncWebhookUrl failed: ${it.message}")
        Toast.makeText(activity, "서버에 URL을 저장하지 못했습니다.", Toast.LENGTH_SHORT).show()
    }
}

/** Dismisses the new-deposit banner a few seconds after it appears. */
suspend fun autoConfirmJob(onConfirm: () -> Unit) {
    delay(5_000)
    onConfirm()
}

/** 입금 알림을 시스템 알림으로 표시합니다. Without the notification permission it does nothing. */
fun showDepositNotification(context: Context, info: DepositInfo) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
        ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
    ) return
    val open = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_IMMUTABLE)
    val notification = NotificationCompat.Builder(context, MyApplication.DEPOSIT_CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_notification)
        .setContentTitle("입금 알림")
        .setContentText("${info.depositor} ${info.amount}원 (${info.date})")
        .setContentIntent(open)
        .setAutoCancel(true)
        .build()
    NotificationManagerCompat.from(context).notify(info.hashCode(), notification)
}

@Composable
fun MainSmsFeatureScreen(
    user: User,
    batteryWarningVisible: Boolean,
    depositInfo: DepositInfo?,
    onDismissBatteryDialog: () -> Unit,
    onLogoutClick: () -> Unit,
    onRequestPermissionsClick: () -> Unit,
    webhookUrl: String,
    onWebhookUrlChange: (String) -> Unit,
    webhookResults: List<WebhookSendResult>,
    onClearNotificationLog: () -> Unit,
    selectedBank: Bank?,
    onBankSelected: (Bank) -> Unit,
    isIgnoringOptimizations: Boolean,
    onRequestBatteryOptimizationsClick: () -> Unit,
    isNotificationListenerEnabled: Boolean,
    onRequestNotificationListenerClick: () -> Unit,
) {
    val focusManager = LocalFocusManager.current
    val scope = rememberCoroutineScope()
    // The new-deposit banner shows for each new deposit until autoConfirmJob hides it.
    val bannerVisible = remember(depositInfo) { mutableStateOf(depositInfo != null) }
    LaunchedEffect(Unit) { onRequestPermissionsClick() }
    if (batteryWarningVisible) {
        AlertDialog(
            onDismissRequest = onDismissBatteryDialog,
            confirmButton = { TextButton(onClick = onDismissBatteryDialog) { Text("확인") } },
            title = { Text("배터리 최적화 예외 설정 필요") },
            text = { ComposableSingletons.appSettingsHint(currentComposer, 0) },
        )
    }
    Scaffold(topBar = {
        Column {
            AppTopBar(user, onLogoutClick)
            Row(Modifier.padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("은행: ${selectedBank?.displayName ?: "선택 안 됨"}", fontSize = 12.sp)
                Bank.entries.forEach { bank ->
                    TextButton(onClick = { onBankSelected(bank) }) { Text(bank.displayName, fontSize = 11.sp) }
                }
            }
        }
    }) { padding ->
        MainSmsScreenContent(
            { bannerVisible.value = false },
            onRequestBatteryOptimizationsClick,
            onRequestNotificationListenerClick,
            onClearNotificationLog,
            onWebhookUrlChange,
            focusManager,
            user,
            depositInfo,
            webhookUrl,
            webhookResults,
            scope,
            bannerVisible.value,
            isIgnoringOptimizations,
            isNotificationListenerEnabled,
        )(padding)
    }
}

@Composable
fun AccountOverview(deposit: DepositInfo?, user: User?) {
    val context = LocalContext.current
    Column(Modifier.fillMaxWidth()) {
        if (user != null) {
            @Suppress("UNCHECKED_CAST")
            MembershipCard(user, remember(context) { ClickAction(context, 0) as () -> Unit })
            Spacer(Modifier.height(10.dp))
        }
        RecentDepositCard(deposit)
    }
}

@Composable
fun MembershipCard(user: User, onPurchaseClick: () -> Unit) {
    val tier = if (user.isFreeUser()) Tier("무료 이용", "🎁", Color(0xFF28A745))
    else Tier(user.payType?.takeIf { it.isNotBlank() } ?: "유료 이용", "⭐", Color(0xFF1F6FEB))
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        Column(Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("${user.username}님", color = Color(0xFF1F2A44), fontSize = 16.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.width(8.dp))
                Text("${tier.emoji} ${tier.label}", color = tier.color, fontSize = 12.sp, fontWeight = FontWeight.SemiBold)
            }
            Spacer(Modifier.height(6.dp))
            Text("이용 기간: ${user.expiryDate ?: "-"} 까지", color = Color(0xFF666666), fontSize = 13.sp)
            Spacer(Modifier.height(6.dp))
            val autoPay = user.payAuto == "1"
            Surface(shape = RoundedCornerShape(10.dp), color = if (autoPay) Color(0xFF28A745) else Color(0xFF888888)) {
                AutoPayLabel(autoPay).invoke(currentComposer, 0)
            }
            Spacer(Modifier.height(10.dp))
            Button(onClick = onPurchaseClick, modifier = Modifier.fillMaxWidth()) {
                ComposableSingletons.purchaseButton(this, currentComposer, 0)
            }
        }
    }
}

@Composable
fun RecentDepositCard(deposit: DepositInfo?) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        ComposeContentLambda(deposit, 0)(this, currentComposer, 0)
    }
}

@Composable
fun AppTopBar(user: User, onLogoutClick: () -> Unit) {
    TopAppBar(
        title = { Text("입금 알림 · ${user.username}", fontSize = 16.sp, fontWeight = FontWeight.Bold) },
        actions = { IconButton(onClick = onLogoutClick) { ComposableSingletons.logoutButton(currentComposer, 0) } },
    )
}

/** Called from the decompiled deposit card with its composer; defaults: bit 2 colour, bit 3 bold. */
fun DepositInfoRow(label: String, value: String, valueColor: Long, bold: Boolean, composer: Composer, changed: Int, default: Int) {
    val rowComposer = composer.startRestartGroup(-1458453466)
    val color = if (default and 4 != 0) 0xFF1F2A44 else valueColor
    val isBold = if (default and 8 != 0) false else bold
    (depositInfoRowContent(label, value, color, isBold) as ComposableLambda)(rowComposer, 0)
    @Suppress("UNCHECKED_CAST")
    rowComposer.endRestartGroup()?.updateScope(DepositContent(label, value, valueColor, bold, changed, default) as (Composer, Int) -> Unit)
}

private fun depositInfoRowContent(label: String, value: String, color: Long, bold: Boolean): @Composable () -> Unit = {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
        Text(label, color = Color(0xFF888888), fontSize = 13.sp)
        Text(value, color = Color(color), fontSize = 14.sp, fontWeight = if (bold) FontWeight.Bold else FontWeight.Normal)
    }
}

@Composable
fun DetailRow(label: String, value: String, labelColor: Boolean = false) {
    Row(Modifier.fillMaxWidth()) {
        Text(label, Modifier.width(64.dp), color = if (labelColor) Color(0xFF1F6FEB) else Color(0xFF888888), fontSize = 11.sp)
        Text(value, color = Color(0xFF1F2A44), fontSize = 11.sp)
    }
}

@Composable
fun WebhookUrlCard(url: String, onUrlChange: (String) -> Unit) {
    val urlState = remember(url) { mutableStateOf(url) }
    // The editor closes again once a URL has been saved, a new one or the same.
    val isEditing = remember(url) { mutableStateOf(false) }
    val onSave = remember(isEditing, onUrlChange) { { newUrl: String -> isEditing.value = false; onUrlChange(newUrl) } }
    val isValid = urlState.value.startsWith("http://") || urlState.value.startsWith("https://")
    val enabled = url.isNotBlank()
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        WebhookUrlCardContent(enabled, urlState, url, isEditing, isValid, onSave, !isEditing.value)(this, currentComposer, 0)
    }
}

/** 전송 결과의 표시 상태. */
fun statusFor(result: WebhookSendResult): StatusInfo = when {
    result.success -> StatusInfo("성공", "✅", Color(0xFF1E7E34), Color(0xFFD4EDDA))
    result.endpoint == "N/A (Parsing Failed)" -> StatusInfo("파싱 실패", "⚠️", Color(0xFF856404), Color(0xFFFFF3CD))
    result.endpoint == "N/A (Not Configured)" -> StatusInfo("미설정", "⚙️", Color(0xFF666666), Color(0xFFF4F5F7))
    result.responseMessage?.contains("(재시도") == true -> StatusInfo("재시도 중", "🔄", Color(0xFF1F6FEB), Color(0xFFE3EDFD))
    else -> StatusInfo("실패", "❌", Color(0xFFD33333), Color(0xFFFEE2E2))
}

@Composable
fun NotificationSendResultItem(result: WebhookSendResult) {
    val expanded = remember { mutableStateOf(false) }
    val dateFormat = remember { SimpleDateFormat("MM/dd HH:mm:ss", Locale.KOREA) }
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color.White)) {
        SendResultCardContent(expanded, statusFor(result), result, dateFormat)(this)
    }
}

@Composable
fun BatteryOptimizationWarningCard(onAction: () -> Unit) {
    WarningCard("⚠ 배터리 최적화 예외가 필요합니다", onAction, ComposableSingletons.appSettingsHint, ComposableSingletons.setNowButton)
}

@Composable
fun NotificationAccessWarningCard(onAction: () -> Unit) {
    WarningCard("⚠ 알림 접근 권한이 필요합니다", onAction, ComposableSingletons.methodHeader, ComposableSingletons.openAccessSettingsButton)
}

@Composable
private fun WarningCard(title: String, onAction: () -> Unit, steps: ComposableLambda, button: ComposableLambda) {
    Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = Color(0xFFFFF3CD))) {
        Column(Modifier.padding(14.dp)) {
            Text(title, color = Color(0xFF856404), fontSize = 14.sp, fontWeight = FontWeight.Bold)
            steps(currentComposer, 0)
            Button(onClick = onAction, modifier = Modifier.fillMaxWidth()) { button(this, currentComposer, 0) }
        }
    }
}

fun WarningCardLambda(onAction: () -> Unit, kind: Int): @Composable () -> Unit = {
    if (kind == 1) BatteryOptimizationWarningCard(onAction) else NotificationAccessWarningCard(onAction)
}

@Composable
fun resultSection(results: List<WebhookSendResult>, onClear: () -> Unit, kind: Int) {
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("알림 전송 내역", color = Color(0xFF1F2A44), fontSize = 15.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.width(6.dp))
            Surface(shape = CircleShape, color = Color(0xFFF4F5F7)) { ComposableContentLambda(results, kind)() }
        }
        TextButton(onClick = onClear) { ComposableSingletons.deleteHistoryButton(this, currentComposer, 0) }
    }
}
