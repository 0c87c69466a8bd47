// STAND-IN for Compose UI's Rect under the renamed geometry.Bounds that DepositParsing.containsPoint
// reads (Compose UI is not served as a jar).
package geometry

class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
