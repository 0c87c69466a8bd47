package theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The app's theme wrapper. Neither dark nor dynamic colour is offered, so both flags only
 * document the call.
 */
@Composable
fun AppScaffold(darkTheme: Boolean = false, dynamicColor: Boolean = false, content: @Composable () -> Unit) {
    // Without a colorScheme argument, MaterialTheme uses the Material 3 default light colours.
    MaterialTheme(content = content)
}
