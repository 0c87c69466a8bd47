// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): LazyColumn is not lazy here. It
// composes ALL its items, in the order they were added, as children of one "LazyColumn" node.
package androidx.compose.foundation.lazy

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.EmitNode

/** The receiver of an item's content; extends its minified name c_2, which decompiled bodies cast to. */
interface LazyItemScope : c_2

object LazyItemScopeInstance : LazyItemScope

interface LazyListScope {
    fun item(key: Any? = null, content: @Composable LazyItemScope.() -> Unit)
}

fun <T> LazyListScope.itemsIndexed(
    items: List<T>,
    key: (index: Int, item: T) -> Any,
    itemContent: @Composable LazyItemScope.(index: Int, item: T) -> Unit,
) {
    items.forEachIndexed { i, element -> item(key(i, element)) { itemContent(i, element) } }
}

private class LazyItem(val key: Any, val content: @Composable LazyItemScope.() -> Unit)

/** An item added without a key is keyed by its position. */
private data class PositionKey(val index: Int)

private class LazyItems : LazyListScope {
    val list = mutableListOf<LazyItem>()

    override fun item(key: Any?, content: @Composable LazyItemScope.() -> Unit) {
        list += LazyItem(key ?: PositionKey(list.size), content)
    }
}

@Composable
fun LazyColumn(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical,
    content: LazyListScope.() -> Unit,
) {
    val items = LazyItems().apply(content).list
    EmitNode("LazyColumn", modifier, {}) {
        // Duplicate keys pass here; the real LazyColumn throws on them.
        for (item in items) key(item.key) { item.content(LazyItemScopeInstance) }
    }
}
