// STAND-IN for Android's Compose UI (see androidx/compose/ui/node/LayoutNode.kt): the theme's colours and text
// styles: always the defaults of their composition locals (`MaterialTheme { }` provides none).
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

class ColorScheme(
    val secondaryContainer: Color,
    val onSecondaryContainer: Color,
)

/** material3's baseline light colours. */
fun lightColorScheme(): ColorScheme = ColorScheme(
    secondaryContainer = Color(0xFFE8DEF8),
    onSecondaryContainer = Color(0xFF1D192B),
)

class Typography {
    /**
     * An empty TextStyle, unlike material3's 16sp bodyLarge.
     */
    val bodyLarge: TextStyle = TextStyle()
}

private val LocalColorScheme = staticCompositionLocalOf { lightColorScheme() }
private val LocalTypography = staticCompositionLocalOf { Typography() }

object MaterialTheme {
    val colorScheme: ColorScheme
        @Composable @ReadOnlyComposable get() = LocalColorScheme.current

    val typography: Typography
        @Composable @ReadOnlyComposable get() = LocalTypography.current
}

@Composable
fun MaterialTheme(content: @Composable () -> Unit) {
    content()
}
