// STAND-IN for Compose UI's `ImageVector` under its R8-minified name `androidx.compose.ui.graphics.vector.f`
// (the real Compose UI is an Android AAR, R8-minified in this app). It keeps no name or paths (nothing is drawn).
package androidx.compose.ui.graphics.vector

@Suppress("ClassName")
class f
