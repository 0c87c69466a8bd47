/*
 * Pulls a deposit reference, amount and sender name out of bank notification text, and also holds
 * helpers for packed layout constraints, serializer selection, buffer copies, Handler creation and
 * interpolation. Each of the four parseDepositInfo functions splits the message into trimmed,
 * non-blank rows and runs its own patterns over them. Each returns a DepositInfo only when its
 * required fields were found, and null otherwise. The parsers share no state and can be tried in
 * any order. createConstraints validates bounds, then packConstraints uses bitsNeeded to fit four
 * bounds into one Long that PackedConstraints reads back. guessSerializer and elementSerializer
 * call each other to pick serializers for runtime collection values.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package app.deposit

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.compose.ui.draganddrop.e_2
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.vector.f
import androidx.compose.ui.n_2
import androidx.compose.ui.node.u_2
import com.dorviren.banknotification.data.DepositInfo
import geometry.Offsets
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.bits.Memory
import io.ktor.utils.io.bits.of
import io.ktor.utils.io.core.Buffer
import io.ktor.utils.io.core.InsufficientSpaceException
import java.io.EOFException
import java.lang.reflect.InvocationTargetException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Collections
import kotlin.jvm.internal.Reflection
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.SetSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import layout.PackedConstraints
import units.SizeCodec
import viewstate.ViewTagHolder

object DepositParsing {

    @JvmField
    var cachedVector: f? = null

    // Name is taken from the row that follows the amount row, cut at the first marker
    @JvmStatic
    fun parseDepositInfoFirstLine(messageText: String): DepositInfo? {
        // Stays blank unless a row follows the amount row, and a blank name makes the function
        // return null.
        var senderName = ""

        // Rows are trimmed and blank ones dropped, so the index + 1 lookup below reaches the next
        // non-blank row, never an empty line.
        val allRows = messageText.replace("", "").trim()
            .lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        if (allRows.isEmpty()) return null

        val referenceRegex = Regex("")
        var reference = ""
        // Only the first row with a match supplies the reference, from capture group 1; later
        // matching rows are ignored.
        for (line in allRows) {
            val match = referenceRegex.find(line)
            if (match != null) {
                reference = match.groupValues[1]
                break
            }
        }

        // The first row that passes both the start and end tests is the amount row; if none does,
        // amount and name both stay blank and the result is null.
        val amountRow = allRows.firstOrNull { it.startsWith("") && it.endsWith("") }
        var amount = ""
        if (amountRow != null) {
            val match = Regex("").find(amountRow)
            // Thousands separators are removed from group 1, so "1,250.00" becomes "1250.00"; no
            // match on the amount row leaves the amount blank.
            amount = if (match != null) match.groupValues[1].replace(",", "") else ""
            val index = allRows.indexOf(amountRow)
            // The name row must exist, so an amount row that is the last row gives no name.
            if (index != -1 && index + 1 < allRows.size) {
                var nameRow = allRows[index + 1]

                // Earliest of the markers that occur in the row
                val fullWidthParenIndex = nameRow.indexOf('\uff08')
                val parenIndex = nameRow.indexOf('(')
                val markerIndex = nameRow.indexOf("")
                // Starts from the full-width paren, then takes any earlier ASCII paren or marker,
                // keeping -1 only when none occurs. For "ABC (XYZ）" with no marker before index 4,
                // the ASCII paren at 4 beats the full-width one at 8 and the name becomes "ABC".
                var cutIndex = fullWidthParenIndex
                if (parenIndex != -1 && (cutIndex == -1 || parenIndex < cutIndex)) {
                    cutIndex = parenIndex
                }
                if (markerIndex != -1 && (cutIndex == -1 || markerIndex < cutIndex)) {
                    cutIndex = markerIndex
                }
                if (cutIndex != -1) {
                    nameRow = nameRow.substring(0, cutIndex)
                }
                senderName = nameRow.trim()
            }
        }

        // All three fields must be non-empty and the name must not fully match the exclusion
        // pattern; the original message text goes into the result.
        return if (reference.isNotEmpty() && amount.isNotEmpty() && senderName.isNotEmpty() &&
            senderName.length >= 1 && !Regex("").matches(senderName)
        ) {
            DepositInfo(reference, amount, senderName, messageText)
        } else {
            null
        }
    }

    @JvmStatic
    fun permitsRequestBody(method: String): Boolean {
        // The comparison is exact and case-sensitive, so "get" returns true; every method except
        // GET and HEAD may carry a body.
        return method != "GET" && method != "HEAD"
    }

    @JvmStatic
    fun serializerFor(module: SerializersModule, typeInfo: TypeInfo): KSerializer<*> {
        val kotlinType = typeInfo.kotlinType
        // Only parameterized types such as List<Int> are looked up by full KType first, so their
        // type arguments shape the serializer; plain types go straight to the class-based lookup
        // below.
        val serializer = if ((kotlinType?.arguments ?: Collections.EMPTY_LIST).isEmpty()) {
            null
        } else {
            kotlinType?.let { module.serializerOrNull(it) }
        }
        if (serializer != null) {
            return serializer
        }
        val type = typeInfo.type
        // A contextual serializer registered for the class takes precedence over the class's own
        // serializer.
        module.getContextual(type)?.let { return it }
        // serializer() is the last resort and throws when the class has none, so a failed lookup
        // surfaces here instead of returning null.
        return type.serializerOrNull() ?: type.serializer()
    }

    @JvmStatic
    fun writeFully(target: Buffer, source: ByteBuffer) {
        // Captured before copying because the array branch moves source's position to its limit,
        // after which remaining() is zero.
        val length = source.remaining()
        val writePosition = target.writePosition
        val available = target.limit - writePosition
        // The check comes before any write, so a failing call leaves target and source untouched.
        if (available < length) {
            throw InsufficientSpaceException(
                "Not enough free space to write buffer content of $length bytes, available $available bytes."
            )
        }
        val memory = target.memory
        // array() throws on read-only buffers, so those and buffers without an array take the
        // other branch. The wrapped slice starts at the source's position inside the backing
        // array, plus arrayOffset for buffers that are themselves slices.
        if (source.hasArray() && !source.isReadOnly) {
            val array = source.array()
            val arrayOffset = source.arrayOffset()
            val offset = source.position() + arrayOffset
            val count = source.remaining()
            val slice = ByteBuffer.wrap(array, offset, count).slice().order(ByteOrder.BIG_ENDIAN)
            Memory.of(slice).copyTo(memory, 0, count, writePosition)
            // The copy reads from a separate wrapping buffer, so source's own position has not
            // moved; setting it to the limit marks every byte as consumed.
            source.position(source.limit())
        } else {
            io.ktor.util.pipeline.h_2.D(memory, writePosition, source.remaining()).put(source)
        }
        // Advances target's write position by the captured byte count, which makes the new bytes
        // readable.
        target.commitWritten(length)
    }

    @JvmStatic
    fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // Checks run in order: width bounds, then height bounds, then non-negative minimums.
        if (maxWidth < minWidth) {
            io.ktor.util.pipeline.h_2.F("maxWidth($maxWidth) must be >= than minWidth($minWidth)")
        }
        if (maxHeight < minHeight) {
            io.ktor.util.pipeline.h_2.F("maxHeight($maxHeight) must be >= than minHeight($minHeight)")
        }
        if (!(minWidth >= 0 && minHeight >= 0)) {
            io.ktor.util.pipeline.h_2.F("minWidth($minWidth) and minHeight($minHeight) must be >= 0")
        }
        return packConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    @JvmStatic
    fun createConstraintsWithDefaults(maxWidth: Int, maxHeight: Int, mask: Int): Long {
        // Bit 2 of mask makes maxWidth unbounded and bit 8 makes maxHeight unbounded; both
        // minimums are always 0. With mask 10, both axes become 0..Int.MAX_VALUE.
        return createConstraints(
            0,
            if ((mask and 2) != 0) Int.MAX_VALUE else maxWidth,
            0,
            if ((mask and 8) != 0) Int.MAX_VALUE else maxHeight
        )
    }

    // x in the high 32 bits, y in the low 32 bits
    @JvmStatic
    fun packFloats(x: Float, y: Float): Long {
        // Masking y's bits is needed because toLong sign-extends: y = -1f has raw bits 0xBF800000,
        // which would otherwise fill the upper 32 bits and wipe out x. With x = 1f and y = 2f the
        // result is 0x3F80000040000000.
        val high = x.toRawBits().toLong()
        return (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
    }

    @JvmStatic
    fun containsPosition(target: e_2, position: Long): Boolean {
        // Both checks must pass before any bounds are computed; otherwise the position counts as
        // outside.
        if ((target as n_2).c.o_3) {
            val coordinates = io.ktor.util.pipeline.h_2.A(target).z.b
            if (coordinates.O.o_3) {
                val size = coordinates.e
                val topLeft = coordinates.O(0L)
                val left = Offsets.x(topLeft)
                val top = Offsets.y(topLeft)
                // The packed size keeps the horizontal extent in its upper 32 bits and the
                // vertical one in its lower 32, as in constrainSize. The box spans from the
                // top-left offset to that offset plus the size, with every edge inclusive.
                val bottom = (size and 0xffffffffL).toInt() + top
                val x = Offsets.x(position)
                if (left <= x && x <= (size shr 32).toInt() + left) {
                    val y = Offsets.y(position)
                    if (top <= y && y <= bottom) {
                        return true
                    }
                }
            }
        }
        return false
    }

    // Largest value the other dimension may hold once this size has taken its bits
    @JvmStatic
    fun maxValueForOtherDimension(size: Int): Int {
        // Each result is 2^(31 - bitsNeeded(size)) - 2, the largest value whose +1 still fits in
        // the bits left over. Size 100 takes 13 bits, so the other dimension gets 18 bits and may
        // reach 262142. Size 40000 takes 16 bits, leaving 15 bits and 32766.
        if (size < 8191) {
            return 262142
        }
        if (size < 32767) {
            return 65534
        }
        if (size < 65535) {
            return 32766
        }
        if (size >= 262143) {
            throw IllegalArgumentException(
                "Can't represent a size of $size in Constraints"
            )
        }
        return 8190
    }

    // Number of bits needed to store the size; 255 when it does not fit
    @JvmStatic
    fun bitsNeeded(size: Int): Int {
        // Thresholds sit one below 2^13, 2^15, 2^16 and 2^18 because max fields store size + 1:
        // 8190 needs 13 bits, 8191 needs 15. Returning 255 makes the sum check in packConstraints
        // fail for any size of 262143 or more.
        if (size < 8191) {
            return 13
        }
        if (size < 32767) {
            return 15
        }
        if (size < 65535) {
            return 16
        }
        if (size < 262143) {
            return 18
        }
        return 255
    }

    @JvmStatic
    fun constrainSize(constraints: Long, size: Long): Long {
        // Width comes from the upper 32 bits and height from the lower 32, each clamped into its
        // range. A 500x20 size against 0..300 wide and 50..100 high becomes 300x50.
        return SizeCodec.pack(
            (size shr 32).toInt().coerceIn(
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints)
            ),
            (size and 0xffffffffL).toInt().coerceIn(
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints)
            )
        )
    }

    @JvmStatic
    fun constrainConstraints(constraints: Long, other: Long): Long {
        // Each bound of other is clamped into constraints' range, so the result never allows more
        // than constraints do. For example, other 0..500 inside 100..300 gives 100..300.
        return createConstraints(
            PackedConstraints.minWidth(other).coerceIn(
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints)
            ),
            PackedConstraints.maxWidth(other).coerceIn(
                PackedConstraints.minWidth(constraints),
                PackedConstraints.maxWidth(constraints)
            ),
            PackedConstraints.minHeight(other).coerceIn(
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints)
            ),
            PackedConstraints.maxHeight(other).coerceIn(
                PackedConstraints.minHeight(constraints),
                PackedConstraints.maxHeight(constraints)
            )
        )
    }

    @JvmStatic
    fun constrainHeight(constraints: Long, height: Int): Int {
        // A height outside the bounds snaps to the nearer bound; a max of Int.MAX_VALUE lets any
        // height at or above the min through.
        return height.coerceIn(PackedConstraints.minHeight(constraints), PackedConstraints.maxHeight(constraints))
    }

    @JvmStatic
    fun constrainWidth(constraints: Long, width: Int): Int {
        return width.coerceIn(PackedConstraints.minWidth(constraints), PackedConstraints.maxWidth(constraints))
    }

    @JvmStatic
    fun containsPoint(bounds: Rect, x: Float, y: Float): Boolean {
        val left = bounds.left
        // Every edge is inclusive, so a point exactly on right or bottom counts as inside; NaN
        // coordinates fail every comparison and return false.
        return x <= bounds.right && left <= x && y <= bounds.bottom && bounds.top <= y
    }

    @JvmStatic
    fun createAsyncHandler(looper: Looper): Handler {
        // From API 28 the platform builds an async Handler directly. Below that, the hidden
        // three-argument constructor is reached by reflection with async set to true.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler.createAsync(looper)
        }
        try {
            return Handler::class.java
                .getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, java.lang.Boolean.TYPE)
                .newInstance(looper, null, true)
        } catch (e: IllegalAccessException) {
            // If the constructor cannot be found or called, a normal synchronous Handler is
            // returned instead of failing.
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InstantiationException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: NoSuchMethodException) {
            Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e)
            return Handler(looper)
        } catch (e: InvocationTargetException) {
            // An exception thrown inside the constructor is unwrapped: unchecked exceptions and
            // errors are rethrown as they are, and a checked cause is wrapped in RuntimeException.
            val cause = e.cause
            if (cause is RuntimeException) {
                throw cause
            }
            if (cause is Error) {
                throw cause
            }
            throw RuntimeException(cause)
        }
    }

    // Packs min/max width and height into one Long; the bit split depends on the width's size
    @JvmStatic
    fun packConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long {
        // An unbounded max (Int.MAX_VALUE) sizes its dimension by the min, since its max field
        // then stores 0. The min and max fields of both dimensions plus 2 focus bits must fit in
        // 64 bits, so widthBits + heightBits may be at most 31.
        val heightValue = if (maxHeight == Int.MAX_VALUE) minHeight else maxHeight
        val heightBits = bitsNeeded(heightValue)
        val widthValue = if (maxWidth == Int.MAX_VALUE) minWidth else maxWidth
        val widthBits = bitsNeeded(widthValue)
        if (heightBits + widthBits > 31) {
            throw IllegalArgumentException(
                "Can't represent a width of $widthValue and height of $heightValue in Constraints"
            )
        }
        val maxWidthPlusOne = maxWidth + 1
        // Stores max + 1 and maps Int.MAX_VALUE to 0: its + 1 overflows to Int.MIN_VALUE, shr 31
        // gives -1, and the inverted mask clears every bit. For maxWidth 100 the stored value is
        // 101.
        val maxWidthValue = maxWidthPlusOne and (maxWidthPlusOne shr 31).inv()
        val maxHeightPlusOne = maxHeight + 1
        val maxHeightValue = maxHeightPlusOne and (maxHeightPlusOne shr 31).inv()
        // The 2-bit focus in bits 0-1 records the width's bit count; minWidth starts at bit 2 and
        // maxWidth at bit 33.
        val focus = when (widthBits) {
            13 -> 0
            18 -> 3
            15 -> 1
            16 -> 2
            else -> 0
        }
        // The offset works out to widthBits - 13 (0, 2, 3 or 5), so minHeight starts right after
        // minWidth's field and maxHeight right after maxWidth's. For 0..100 by 0..200: widthBits
        // 13, focus 0, offset 0, result (101 shl 33) or (201 shl 46).
        val minHeightOffset = ((focus and 2) shr 1) * 3 + ((focus and 1) shl 1)
        return (maxWidthValue.toLong() shl 33) or
            (focus.toLong() or (minWidth.toLong() shl 2)) or
            (minHeight.toLong() shl (minHeightOffset + 15)) or
            (maxHeightValue.toLong() shl (minHeightOffset + 46))
    }

    @JvmStatic
    fun elementSerializer(collection: Collection<*>, module: SerializersModule): KSerializer<*> {
        // Nulls are skipped and serializers deduplicated by serial name, so listOf(1, 2, null)
        // yields a single Int serializer.
        val serializers = collection
            .filterNotNull()
            .map { guessSerializer(it, module) }
            .distinctBy { it.descriptor.serialName }

        // Mixed element types such as 1 and "a" give two serial names and are rejected, with both
        // names listed in the message.
        if (serializers.size > 1) {
            throw IllegalStateException(
                "Serializing collections of different element types is not yet supported. Selected serializers: " +
                    serializers.map { it.descriptor.serialName }
            )
        }

        // An empty or all-null collection falls back to the String serializer.
        val selected = serializers.firstOrNull() ?: String.serializer()
        // Any null element makes the chosen serializer nullable, so listOf(1, null) gets the
        // nullable Int serializer.
        if (!selected.descriptor.isNullable && collection.any { it == null }) {
            return (selected as KSerializer<Any>).nullable
        }
        return selected
    }

    // Bit-trick estimate of the cube root refined by two Newton steps
    @JvmStatic
    fun fastCbrt(value: Float): Float {
        // Starts from a rough estimate built from the float's raw bits. Each following line is one
        // Newton step for r^3 = value, computed as r - (r - value / r^2) / 3.
        val estimate = Float.fromBits(((value.toRawBits().toLong() and 0x1ffffffffL) / 3).toInt() + 709952852)
        val refined = estimate - (estimate - value / (estimate * estimate)) * 0.33333334f
        return refined - (refined - value / (refined * refined)) * 0.33333334f
    }

    @JvmStatic
    fun getOrCreateTagHolder(view: View): ViewTagHolder {
        // One holder is kept per view under a fixed tag key. It is created on the first call, and
        // later calls return the same instance. A tag of another type under that key makes the
        // cast throw.
        var tag = view.getTag(2131099710) as ViewTagHolder?
        if (tag == null) {
            tag = ViewTagHolder()
            view.setTag(2131099710, tag)
        }
        return tag
    }

    @JvmStatic
    fun guessSerializer(value: Any?, module: SerializersModule): KSerializer<*> {
        if (value == null) {
            // A null value has no class to inspect, so a nullable String serializer stands in.
            return String.serializer().nullable
        }
        if (value is List<*>) {
            // Lists and sets get element serializers from elementSerializer, which calls back here
            // for each non-null element.
            return ListSerializer(elementSerializer(value, module))
        }
        if (value is Array<*>) {
            val first = value.firstOrNull()
            if (first != null) {
                return guessSerializer(first, module)
            }
            return ListSerializer(String.serializer())
        }
        if (value is Set<*>) {
            return SetSerializer(elementSerializer(value, module))
        }
        if (value is Map<*, *>) {
            // Keys and values are chosen separately, so a Map<String, Int> gets a String key
            // serializer and an Int value serializer.
            return MapSerializer(elementSerializer(value.keys, module), elementSerializer(value.values, module))
        }
        // A contextual serializer registered in the module wins over the class's own; the final
        // serializer() call throws when the class has none.
        module.getContextual(Reflection.getOrCreateKotlinClass(value.javaClass))?.let { return it }
        val type = Reflection.getOrCreateKotlinClass(value.javaClass)
        return type.serializerOrNull() ?: type.serializer()
    }

    @JvmStatic
    fun invalidateNode(node: u_2) {
        io.ktor.util.pipeline.h_2.A(node).x()
    }

    // Looks at up to 16 code points from the first 64 bytes
    @JvmStatic
    fun isProbablyUtf8(buffer: okio.Buffer): Boolean {
        try {
            // Copies at most 64 bytes from offset 0 into a separate buffer, so the caller's buffer
            // is not consumed.
            val prefix = okio.Buffer()
            val byteCount = buffer.size()
            buffer.copyTo(prefix, 0L, if (byteCount <= 64L) byteCount else 64L)
            for (i in 0 until 16) {
                if (prefix.exhausted()) {
                    break
                }
                val codePoint = prefix.readUtf8CodePoint()
                // Any control character other than whitespace marks the data as binary, while tabs
                // and line breaks pass. An empty buffer returns true. A code point cut off by the
                // 64-byte limit raises EOFException, which gives false.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            return true
        } catch (e: EOFException) {
        }
        return false
    }

    @JvmStatic
    fun lerp(start: Float, stop: Float, fraction: Float): Float {
        // This weighted form returns start exactly at fraction 0 and stop exactly at 1; lerp(10,
        // 20, 0.25) is 12.5, and fractions outside 0..1 extrapolate.
        return fraction * stop + (1 - fraction) * start
    }

    @JvmStatic
    fun lerpInt(fraction: Float, start: Int, stop: Int): Int {
        // The difference is scaled and rounded half up by Math.round, so lerpInt(0.5, 0, 5) gives
        // 0 + 3 = 3.
        return start + Math.round((stop - start).toDouble() * fraction).toInt()
    }

    @JvmStatic
    fun offsetConstraints(horizontal: Int, vertical: Int, constraints: Long): Long {
        // Minimums are shifted and floored at 0, and a max of Int.MAX_VALUE stays unbounded
        // instead of being shifted. For example, 10..100 wide with horizontal -20 becomes 0..80.
        var minWidth = PackedConstraints.minWidth(constraints) + horizontal
        if (minWidth < 0) {
            minWidth = 0
        }
        var maxWidth = PackedConstraints.maxWidth(constraints)
        if (maxWidth != Int.MAX_VALUE) {
            maxWidth += horizontal
            if (maxWidth < 0) {
                maxWidth = 0
            }
        }
        var minHeight = PackedConstraints.minHeight(constraints) + vertical
        if (minHeight < 0) {
            minHeight = 0
        }
        var maxHeight = PackedConstraints.maxHeight(constraints)
        if (maxHeight != Int.MAX_VALUE) {
            maxHeight += vertical
            if (maxHeight < 0) {
                maxHeight = 0
            }
        }
        return createConstraints(minWidth, maxWidth, minHeight, maxHeight)
    }

    @JvmStatic
    fun offsetConstraintsWithDefaults(constraints: Long, horizontal: Int, vertical: Int, mask: Int): Long {
        // Bit 1 of mask replaces horizontal with 0 and bit 2 replaces vertical with 0.
        return offsetConstraints(
            if ((mask and 1) != 0) 0 else horizontal,
            if ((mask and 2) != 0) 0 else vertical,
            constraints
        )
    }

    // Name is taken from the row just before the amount row
    @JvmStatic
    fun parseDepositInfoSigned(messageText: String): DepositInfo? {
        // The stripped copy is used only for parsing; the original messageText goes into the
        // result.
        var modifiedMessage = messageText

        // Strip known leading prefixes
        for (prefix in listOf("", "", "", "")) {
            // Each prefix is tried once, in list order and case-insensitively; trimming after a
            // strip lets a later prefix match the text that follows.
            if (modifiedMessage.startsWith(prefix, ignoreCase = true)) {
                modifiedMessage = modifiedMessage.substring(prefix.length).trimStart()
            }
        }

        val allRows = modifiedMessage
            .lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        if (allRows.isEmpty()) return null

        // The reference is group 1 from the first row containing the label; no such row or no
        // match leaves it null, and the result is null.
        val labelRow = allRows.firstOrNull { it.contains("", ignoreCase = true) }
        val labelMatch = if (labelRow != null) Regex("").find(labelRow) else null
        val reference = if (labelMatch != null) labelMatch.groupValues[1] else null

        var amount: String? = null
        var senderName: String? = null
        // Only the first row matching the amount pattern is used; the loop stops there whether or
        // not a name was found.
        for ((index, line) in allRows.withIndex()) {
            val match = Regex("").find(line) ?: continue
            amount = match.groupValues[1].replace(",", "")
            // The name is the row just before the amount row, kept only if it passes every
            // exclusion test and has at least 2 characters. An amount on the first row leaves no
            // name and gives null.
            if (index > 0) {
                val previousRow = allRows[index - 1]
                if (!previousRow.startsWith("", ignoreCase = true) && !Regex("").matches(previousRow) &&
                    !previousRow.contains("") && !previousRow.contains("") &&
                    !previousRow.isBlank() && previousRow.length >= 2 && !Regex("").matches(previousRow)
                ) {
                    senderName = previousRow.trim()
                }
            }
            break
        }

        return if (reference != null && amount != null && senderName != null) {
            DepositInfo(reference, amount, senderName, messageText)
        } else {
            null
        }
    }

    @JvmStatic
    fun parseDepositInfoByKeyword(messageText: String): DepositInfo? {
        var senderName = ""

        // The normalized text, not the original, is stored in the result.
        val normalized = messageText.replace("", "").trim()

        val allRows = normalized
            .lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        if (allRows.isEmpty()) return null

        val referenceRegex = Regex("")
        var reference = ""
        for (line in allRows) {
            val match = referenceRegex.find(line)
            if (match != null) {
                reference = match.groupValues[1]
                break
            }
        }

        // The amount row is the first row that contains both markers and ends with the third. The
        // amount is its group 1 with commas removed, and stays blank when there is no such row or
        // no match.
        val amountRow = allRows.firstOrNull { it.contains("") && it.contains("") && it.endsWith("") }
        val amountMatch = if (amountRow != null) Regex("").find(amountRow) else null
        val amount = if (amountMatch != null) amountMatch.groupValues[1].replace(",", "") else ""

        // Name follows the last match within a candidate row
        val nameRowRegex = Regex("")
        // Candidate rows must match nameRowRegex and be longer than 5 characters; the first one
        // that yields an acceptable name ends the search.
        val candidateRows = allRows.filter { nameRowRegex.containsMatchIn(it) && it.length > 5 }
        for (line in candidateRows) {
            val lastMatch = Regex("").findAll(line).lastOrNull() ?: continue
            // The candidate is the text after the last match; if that match spans indexes 3 to 6,
            // the candidate starts at index 7. A candidate that is too short or matches the
            // exclusion pattern lets the next row be tried.
            var candidate = line.substring(lastMatch.range.last + 1).trim()
            if (candidate.isNotEmpty()) {
                val stopIndex = candidate.indexOfAny(charArrayOf())
                if (stopIndex != -1) {
                    candidate = candidate.substring(0, stopIndex).trim()
                }
                if (candidate.contains("")) {
                    candidate = candidate.substringBefore("").trim()
                }
                if (!candidate.isBlank() && candidate.length >= 2 && !Regex("").matches(candidate)) {
                    senderName = candidate
                    break
                }
            }
        }

        // Otherwise use the row before the first marker row
        if (senderName.isBlank()) {
            val markerRowIndex = allRows.indexOfFirst { it.contains("") }
            // A result of -1 (no marker row) or 0 (no row before it) skips this fallback.
            if (markerRowIndex > 0) {
                val previousRow = allRows[markerRowIndex - 1]
                // The previous row is refused if it matches the reference pattern or nameRowRegex,
                // or contains the marker, so a reference row is never taken as a name.
                if (!referenceRegex.containsMatchIn(previousRow) && !previousRow.contains("") &&
                    !nameRowRegex.containsMatchIn(previousRow) && !previousRow.isBlank() &&
                    previousRow.length >= 2 && !Regex("").matches(previousRow)
                ) {
                    senderName = previousRow.trim()
                    val stopIndex = senderName.indexOfAny(charArrayOf())
                    if (stopIndex != -1) {
                        senderName = senderName.substring(0, stopIndex).trim()
                    }
                }
            }
        }

        // A blank name is replaced by a fixed default instead of failing the parse.
        if (senderName.isBlank()) {
            senderName = ""
        }

        // Unlike the other parsers, only reference and amount are required here.
        return if (reference.isNotEmpty() && amount.isNotEmpty()) {
            DepositInfo(reference, amount, senderName, normalized)
        } else {
            null
        }
    }

    @JvmStatic
    fun parseDepositInfoFallback(messageText: String): DepositInfo? {
        var senderName = ""

        val allRows = messageText.replace("", "").trim()
            .lines()
            .map { it.trim() }
            .filter { it.isNotEmpty() }

        if (allRows.isEmpty()) return null

        var reference = ""
        for (line in allRows) {
            // Only rows containing one of two keywords, compared case-insensitively, are searched
            // for the reference; the first match's group 1 is kept.
            if (!line.contains("", ignoreCase = true) && !line.contains("", ignoreCase = true)) {
                continue
            }
            val match = Regex("").find(line)
            if (match != null) {
                reference = match.groupValues[1]
                break
            }
        }

        var amount = ""
        var foundAmount = false
        // The first row matching the amount pattern supplies the amount, with commas removed.
        for (line in allRows) {
            val match = Regex("").find(line.trim())
            if (match != null) {
                amount = match.groupValues[1].replace(",", "")
                foundAmount = true
                break
            }
        }

        if (foundAmount) {
            // The name search runs only after an amount was found. The first row whose trimmed
            // group 1 is non-empty and does not match the exclusion pattern wins.
            for (line in allRows) {
                val match = Regex("").find(line)
                if (match != null) {
                    val name = match.groupValues[1].trim()
                    if (name.length >= 1 && !Regex("").matches(name)) {
                        senderName = name
                        break
                    }
                }
            }
        }

        // All three fields are required, so any missing one returns null.
        return if (reference.isNotEmpty() && amount.isNotEmpty() && senderName.isNotEmpty() &&
            senderName.length >= 1 && !Regex("").matches(senderName)
        ) {
            DepositInfo(reference, amount, senderName, messageText)
        } else {
            null
        }
    }
}
