// STAND-IN for Compose UI's `PathNode` subclasses under their R8-minified names in `androidx.compose.ui.graphics.vector`
// (the real Compose UI is an Android AAR, R8-minified in this app). Each node is an SVG path command and its numbers.
@file:Suppress("ClassName")

package androidx.compose.ui.graphics.vector

/**
 * One path command: [command] is the SVG letter (upper case absolute, lower case relative). Nothing draws the path,
 * so neither is kept.
 */
open class PathCommand(command: Char, vararg args: Float)

/** `PathNode.MoveTo`. */
class m_2(x: Float, y: Float) : PathCommand('M', x, y)

/** `PathNode.LineTo`. */
class l(x: Float, y: Float) : PathCommand('L', x, y)

/** `PathNode.RelativeLineTo`. */
class t_2(dx: Float, dy: Float) : PathCommand('l', dx, dy)

/** `PathNode.HorizontalTo`. */
class k_2(x: Float) : PathCommand('H', x)

/** `PathNode.VerticalTo`. */
class z(y: Float) : PathCommand('V', y)

/** `PathNode.ReflectiveCurveTo`. */
class o_2(x1: Float, y1: Float, x2: Float, y2: Float) : PathCommand('S', x1, y1, x2, y2)

/** `PathNode.Close`, reached as the static field `i_2.c`. */
class i_2 private constructor() : PathCommand('Z') {
    companion object {
        @JvmField
        val c = i_2()
    }
}
