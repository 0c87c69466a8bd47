/*
 * STAND-IN for activity-compose's setContent (see androidx/compose/ui/node/LayoutNode.kt): composes the content
 * on the main thread into a root LayoutNode with the REAL runtime (Recomposer + Composition(NodeApplier)).
 * Everything runs on the main looper: the recompose loop and effects (a Handler dispatcher), frames (a
 * BroadcastFrameClock that posts sendFrame) and apply notifications (a global snapshot write observer posts
 * Snapshot.sendApplyNotifications()). So idling the main looper (Robolectric's ShadowLooper.idle()) settles the
 * screen after any state change, also one made on another thread. Errors of the recompose loop or of an effect
 * are re-thrown on the main looper. The composition is disposed when the activity is destroyed.
 */
@file:JvmName("ComponentActivityKt")
package androidx.activity.compose

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composition
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.node.NodeApplier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.platform.g0_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import java.util.concurrent.atomic.AtomicBoolean

fun ComponentActivity.setContent(content: @Composable () -> Unit) {
    check(Looper.myLooper() == Looper.getMainLooper()) { "setContent must be called on the main thread" }
    // The content goes into this node tree, not into a ComposeView set as the activity's content
    // view as activity-compose does.
    val host = synchronized(contentHosts) { contentHosts.getOrPut(this) { ContentHost(this) } }
    host.setContent(content)
}

/** The root node of the content set on [activity], or null if none is set (or it was disposed). */
internal fun contentRoot(activity: Activity): LayoutNode? = synchronized(contentHosts) { contentHosts[activity]?.root }

private val contentHosts = WeakHashMap<Activity, ContentHost>()

private class ContentHost(private val activity: ComponentActivity) {
    val root = LayoutNode("Root")
    private val handler = Handler(Looper.getMainLooper())
    private val frame: Runnable = Runnable { clock.sendFrame(System.nanoTime()) }
    private val clock: BroadcastFrameClock = BroadcastFrameClock { handler.post(frame) }
    private val job = Job()
    private val scope = CoroutineScope(
        handler.asCoroutineDispatcher("compose-main") + clock + job +
            CoroutineExceptionHandler { _, e -> handler.post { throw e } },
    )
    private val recomposer = Recomposer(scope.coroutineContext)
    private val composition = Composition(NodeApplier(root), recomposer)

    init {
        GlobalSnapshotManager.ensureStarted()
        scope.launch(start = CoroutineStart.UNDISPATCHED) { recomposer.runRecomposeAndApplyChanges() }
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) dispose()
        })
    }

    fun setContent(content: @Composable () -> Unit) {
        composition.setContent {
            CompositionLocalProvider(
                LocalContext provides activity,
                LocalFocusManager provides PlatformInput,
                LocalSoftwareKeyboardController provides PlatformInput,
                content = content,
            )
        }
    }

    private fun dispose() {
        synchronized(contentHosts) { contentHosts.remove(activity) }
        composition.dispose()
        recomposer.cancel()
        job.cancel()
    }
}

/** There is no focus and no soft keyboard in the node tree: clearing focus and hiding the keyboard change nothing. */
private object PlatformInput : FocusManager, SoftwareKeyboardController, g0_2 {
    override fun clearFocus() {}
    override fun hide() {}
    override fun a() = hide()
}

/** Posts Snapshot.sendApplyNotifications() to the main looper after any write to the global snapshot. */
private object GlobalSnapshotManager {
    private val started = AtomicBoolean(false)
    private val send = Runnable { Snapshot.sendApplyNotifications() }
    @Volatile private var handler = Handler(Looper.getMainLooper())

    fun ensureStarted() {
        if (started.compareAndSet(false, true)) Snapshot.registerGlobalWriteObserver { schedule() }
    }

    private fun schedule() {
        // A fresh Handler if the main looper was replaced (Robolectric may reset it between tests).
        val h = handler.takeIf { it.looper === Looper.getMainLooper() } ?: Handler(Looper.getMainLooper()).also { handler = it }
        if (!h.hasCallbacks(send)) h.post(send)
    }
}
