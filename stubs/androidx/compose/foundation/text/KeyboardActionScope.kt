// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the receiver of a KeyboardActions
// block; callers create `object : KeyboardActionScope {}`.
package androidx.compose.foundation.text

interface KeyboardActionScope
