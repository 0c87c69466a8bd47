// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the platform composition locals
// that `setContent` (androidx/activity/compose/ComponentActivity.kt) provides.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.focus.FocusManager

/** The Activity the content was set on. */
val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { error("CompositionLocal LocalContext not present") }

val LocalFocusManager: ProvidableCompositionLocal<FocusManager> =
    staticCompositionLocalOf { error("CompositionLocal LocalFocusManager not present") }

val LocalSoftwareKeyboardController: ProvidableCompositionLocal<SoftwareKeyboardController?> =
    staticCompositionLocalOf { null }

