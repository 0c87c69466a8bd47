/*
 * STAND-IN helpers for reading and driving a screen of the Compose UI stand-in (see
 * androidx/compose/ui/node/LayoutNode.kt). Not Android's compose-ui-test.
 *
 * Idling: every helper first idles the main looper and again after acting, so the screen has settled.
 * Under Robolectric it calls org.robolectric.shadows.ShadowLooper.idleMainLooper() by reflection (Robolectric is
 * only on the test classpath). Without Robolectric, from another thread it waits until the main looper has run
 * what is posted; on the main thread itself it cannot idle, and the caller must let the looper run.
 * Call the helpers on the main thread (a Robolectric test's thread is the main thread).
 */
package androidx.compose.ui.test

import android.app.Activity
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.contentRoot
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

object ScreenDriver {
    /** The root node of the content that `setContent` put on [activity]. */
    fun root(activity: Activity): LayoutNode =
        contentRoot(activity) ?: throw AssertionError("no Compose content is set on $activity (or it was disposed)")

    /** The settled screen as indented text, one node a line. */
    fun screen(activity: Activity): String {
        idle()
        return root(activity).dump()
    }

    /**
     * Clicks what shows [label] (a node's text or content description): the nearest node, itself or an
     * ancestor, that takes clicks (onClick or Modifier.clickable). Fails if none does or if it is disabled.
     */
    fun click(activity: Activity, label: String) {
        idle()
        val root = root(activity)
        val matches = root.all().filter { it.text == label || it.description == label }
        if (matches.isEmpty()) fail("nothing shows \"$label\"", root)
        val target = matches.firstNotNullOfOrNull { m -> generateSequence(m) { it.parent }.firstOrNull { takesClicks(it) } }
            ?: fail("\"$label\" is not clickable", root)
        val click = target.click
        if (!target.enabled || click == null) fail("\"$label\" is disabled (${target.kind})", root)
        click()
        idle()
    }

    /**
     * Replaces the text of the TextField whose label or placeholder (a text below the field) or current value is
     * [fieldLabel] with [text], through its onValueChange, as a user who clears the field and types would.
     */
    fun type(activity: Activity, fieldLabel: String, text: String) {
        idle()
        val field = field(activity, fieldLabel)
        val onValueChange = field.onValueChange ?: fail("field \"$fieldLabel\" takes no typing", root(activity))
        onValueChange(text)
        idle()
    }

    /** Runs the IME action (the keyboard's action key) of the TextField found as in [type]. */
    fun ime(activity: Activity, fieldLabel: String) {
        idle()
        val field = field(activity, fieldLabel)
        val action = field.onImeAction ?: fail("field \"$fieldLabel\" has no IME action", root(activity))
        action()
        idle()
    }

    /**
     * Idles until a node shows [label], for work that finishes on another thread (network, Dispatchers.IO);
     * fails after 5 s.
     */
    fun waitFor(activity: Activity, label: String): LayoutNode {
        val end = System.currentTimeMillis() + 5_000
        while (true) {
            idle()
            root(activity).find(label)?.let { return it }
            if (System.currentTimeMillis() > end) fail("\"$label\" did not appear in 5000 ms", root(activity))
            Thread.sleep(10)
        }
    }

    /** Runs what is due on the main looper (see the top of this file). */
    fun idle() {
        val robolectricIdle = robolectricIdle
        if (robolectricIdle != null) {
            try {
                robolectricIdle.invoke(null)
            } catch (e: InvocationTargetException) {
                throw e.cause ?: e // what a posted task threw, e.g. a failed effect
            }
        } else if (Looper.myLooper() != Looper.getMainLooper()) {
            repeat(2) {
                val done = CountDownLatch(1)
                Handler(Looper.getMainLooper()).post { done.countDown() }
                done.await(5, TimeUnit.SECONDS)
            }
        }
    }

    private val robolectricIdle: Method? by lazy {
        try {
            Class.forName("org.robolectric.shadows.ShadowLooper").getMethod("idleMainLooper")
        } catch (e: ClassNotFoundException) {
            null
        }
    }

    private fun takesClicks(node: LayoutNode): Boolean =
        node.onClick != null || node.modifier.foldIn(false) { acc, e -> acc || e is Modifier.Clickable }

    private fun field(activity: Activity, fieldLabel: String): LayoutNode {
        val root = root(activity)
        val field = root.all().firstOrNull { n ->
            n.kind == "TextField" && (n.value == fieldLabel || n.children.any { c -> c.all().any { it.text == fieldLabel } })
        } ?: fail("no text field \"$fieldLabel\"", root)
        if (!field.enabled) fail("field \"$fieldLabel\" is disabled", root)
        return field
    }

    private fun fail(message: String, root: LayoutNode): Nothing = throw AssertionError("$message; the screen:\n${root.dump()}")
}
