/*
 * STAND-IN, not Android's Compose UI. Android's Compose UI ships only as AARs that need Android's
 * resource toolchain, so this project renders its screens into a plain node tree through the REAL
 * Compose runtime (org.jetbrains.compose.runtime). A node keeps what a user sees and does: its
 * kind, text, content description, field value, enabled/error flags and its click, typing and IME
 * actions. `dump()` prints the tree as indented text, one node a line.
 */
package androidx.compose.ui.node

import androidx.compose.runtime.AbstractApplier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.ui.Modifier

class LayoutNode(var kind: String) {
    val children = mutableListOf<LayoutNode>()
    var parent: LayoutNode? = null
    var modifier: Modifier = Modifier
    var text: String? = null
    var description: String? = null
    /** A text field's value as the user typed it; [shown] is what the field displays (masked). */
    var value: String? = null
    var masked = false
    var enabled = true
    var error = false
    var onClick: (() -> Unit)? = null
    var onValueChange: ((String) -> Unit)? = null
    var onImeAction: (() -> Unit)? = null

    val shown: String? get() = if (masked) value?.let { "\u2022".repeat(it.length) } else value
    /** The click of this node or of its modifier chain (`Modifier.clickable`). */
    val click: (() -> Unit)? get() = onClick ?: modifier.foldIn<(() -> Unit)?>(null) { acc, e -> acc ?: (e as? Modifier.Clickable)?.onClick }

    fun dump(indent: String = ""): String = buildString {
        append(indent).append(kind)
        text?.let { append(" \"").append(it).append('"') }
        description?.let { append(" desc=\"").append(it).append('"') }
        shown?.let { append(" value=\"").append(it).append('"') }
        if (!enabled) append(" [disabled]")
        if (error) append(" [error]")
        if (click != null) append(" [clickable]")
        append('\n')
        children.forEach { append(it.dump("$indent  ")) }
    }

    fun all(): List<LayoutNode> = listOf(this) + children.flatMap { it.all() }

    /** The first node whose text or content description is [label]. */
    fun find(label: String): LayoutNode? = all().firstOrNull { it.text == label || it.description == label }
}

class NodeApplier(root: LayoutNode) : AbstractApplier<LayoutNode>(root) {
    override fun insertTopDown(index: Int, instance: LayoutNode) {}
    override fun insertBottomUp(index: Int, instance: LayoutNode) {
        instance.parent = current
        current.children.add(index, instance)
    }
    override fun remove(index: Int, count: Int) = current.children.remove(index, count)
    override fun move(from: Int, to: Int, count: Int) = current.children.move(from, to, count)
    override fun onClear() = root.children.clear()
}

/**
 * Emits one node of [kind]; [props] writes its fields on every recomposition, [content] becomes
 * its children. Every stand-in widget, real-named or minified, goes through here.
 */
@Composable
fun EmitNode(kind: String, modifier: Modifier, props: LayoutNode.() -> Unit, content: @Composable () -> Unit) {
    ComposeNode<LayoutNode, NodeApplier>(
        factory = { LayoutNode(kind) },
        update = {
            set(kind) { this.kind = it }
            set(modifier) { this.modifier = it }
            reconcile(props)
        },
        content = content,
    )
}
