package fragments

import android.content.Intent
import android.os.*
import android.support.v4.os.ResultReceiver
import android.view.View
import androidx.compose.ui.node.MergedLayoutNode
import androidx.work.WorkInfo.Companion.STOP_REASON_CONSTRAINT_CHARGING as CHARGING
import androidx.work.WorkInfo.Companion.STOP_REASON_CONSTRAINT_STORAGE_NOT_LOW as STORAGE
import androidx.work.impl.constraints.ConstraintListener
import androidx.work.impl.constraints.ConstraintsNotMet as NotMet
import androidx.work.impl.constraints.a_2.a as Met
import androidx.work.impl.constraints.c_2 as State
import androidx.work.impl.constraints.controllers.*
import androidx.work.impl.constraints.controllers.b_2 as Sender
import androidx.work.impl.constraints.f as Combined
import androidx.work.impl.model.WorkSpec
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.deposit.DepositParsing as P
import com.dorviren.banknotification.data.Bank
import io.ktor.utils.io.bits.*
import io.ktor.utils.io.core.*
import java.net.*
import java.nio.ByteBuffer
import kotlinx.coroutines.*
import kotlinx.coroutines.channels.*
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.flow.f as R8Flow
import kotlinx.serialization.*
import kotlinx.serialization.descriptors.*
import kotlinx.serialization.encoding.*
import kotlinx.serialization.modules.SerializersModule
import layout.PackedConstraints as PC
import net.rallaro.NoProxySelector.INSTANCE as NoProxy
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication as app
import org.robolectric.Shadows.shadowOf
import io.ktor.util.reflect.typeInfo
import trackers.BroadcastStateTracker as Tracker

@RunWith(RobolectricTestRunner::class)
class LibraryFragmentsTest {
    /**
     * Reads a packed Constraints value back as minWidth, maxWidth, minHeight, maxHeight.
     */
    private fun unpack(c: Long) = listOf(PC.minWidth(c), PC.maxWidth(c), PC.minHeight(c), PC.maxHeight(c))
    private fun iae(msg: String, block: () -> Unit) = assertEquals(msg, assertThrows(IllegalArgumentException::class.java, block).message)
    /**
     * Unpacked maximum of an unbounded side.
     */
    private val inf = Int.MAX_VALUE

    @Test
    fun layoutConstraintsPackLikeCompose(): Unit = with(P) {
        // Compose's Constraints: focus in bits 0-1, minWidth at 2, maxWidth+1 at 33, heights after the width's bits
        assertEquals((10L shl 2) or (101L shl 33) or (20L shl 15) or (201L shl 46), createConstraints(10, 100, 20, 200))
        // Width 100,000 needs 18 bits, so focus is 3: widths at bits 2 and 33, heights at 20 and
        // 51, and height 5,000 fits the 13 bits left.
        assertEquals(3L or (100_001L shl 33) or (5_001L shl 51), createConstraints(0, 100_000, 0, 5_000))
        // 0L unpacks to 0 through unbounded on both sides, since a stored maximum of 0 stands for
        // no bound.
        assertEquals(0L, createConstraintsWithDefaults(5, 7, 2 or 8))
        assertEquals(listOf(listOf(300, inf, 400, inf), listOf(0, inf, 0, 70)),
            listOf(packConstraints(300, inf, 400, inf), createConstraintsWithDefaults(50, 70, 2)).map(::unpack))
        iae("maxWidth(5) must be >= than minWidth(10)") { createConstraints(10, 5, 0, 0) }
        iae("maxHeight(5) must be >= than minHeight(10)") { createConstraints(0, 0, 10, 5) }
        iae("minWidth(-1) and minHeight(0) must be >= 0") { createConstraints(-1, 0, 0, 0) }
        // Both sides would need 18 bits, 36 in all, more than the 31 bits two sizes share.
        iae("Can't represent a width of 100000 and height of 100000 in Constraints") { createConstraints(0, 100_000, 0, 100_000) }
        val sizes = listOf(0, 8190, 8191, 32766, 32767, 65534, 65535, 262142)
        // Maxima are stored plus one, so 8190 is the last size that fits 13 bits; 255 marks a size
        // no field can hold.
        assertEquals(listOf(13, 13, 15, 15, 16, 16, 18, 18, 255), (sizes + 262143).map { bitsNeeded(it) })
        // The sides share 31 bits: 13 bits here leave 18 for the other side, hence 262142, and 18
        // leave 13, hence 8190.
        assertEquals(listOf(262142, 262142, 65534, 65534, 32766, 32766, 8190, 8190), sizes.map { maxValueForOtherDimension(it) })
        iae("Can't represent a size of 262143 in Constraints") { maxValueForOtherDimension(262143) }
        for (size in sizes) { // the other side's limit fits and reads back; one more does not fit
            val other = maxValueForOtherDimension(size)
            assertEquals(listOf(0, size, 0, other), unpack(createConstraints(0, size, 0, other)))
            assertThrows(IllegalArgumentException::class.java) { createConstraints(0, size, 0, other + 1) }
        }
        val c = createConstraints(10, 100, 20, 200)
        // Widths clamp into 10..100 and heights into 20..200.
        assertEquals(listOf(10, 50, 100, 20, 70, 200), listOf(5, 50, 500).map { constrainWidth(c, it) } + listOf(0, 70, 300).map { constrainHeight(c, it) })
        // Sizes pack width in the high 32 bits and height in the low; 5 x 300 becomes 10 x 200.
        assertEquals((10L shl 32) or 200L, constrainSize(c, (5L shl 32) or 300L))
        // Inner bounds clamp into the outer ones; offsets never take a minimum below 0 and keep an
        // unbounded maximum unbounded; mask 1 drops the horizontal offset, mask 2 the vertical
        // one.
        assertEquals(listOf(listOf(10, 50, 150, 200), listOf(10, 100, 20, 200), listOf(0, 80, 50, 230), listOf(5, inf, 5, inf),
            listOf(10, 100, 50, 230), listOf(0, 80, 20, 200)), listOf(constrainConstraints(c, createConstraints(0, 50, 150, 400)),
            constrainConstraints(c, 0L), offsetConstraints(-20, 30, c), offsetConstraints(5, 5, 0L),
            offsetConstraintsWithDefaults(c, -20, 30, 1), offsetConstraintsWithDefaults(c, -20, 30, 2)).map(::unpack))
    }

    private class Node : androidx.compose.ui.n_2(), androidx.compose.ui.draganddrop.e_2, androidx.compose.ui.node.u_2

    @Test
    fun geometryAndMaths(): Unit = with(P) {
        // Float bits side by side: 1.5f is 0x3FC00000 in the high word, -2f is 0xC0000000 in the
        // low.
        assertEquals(0x3FC00000_C0000000L, packFloats(1.5f, -2f))
        val r = androidx.compose.ui.geometry.Rect(0f, 0f, 10f, 20f) // both edges inclusive
        assertEquals(listOf(true, true, false, false, false, false),
            listOf(0f to 0f, 10f to 20f, -0.1f to 5f, 10.1f to 5f, 5f to -0.1f, 5f to 20.1f).map { containsPoint(r, it.first, it.second) })
        assertEquals(listOf(12.5f, 10f, 20f), listOf(0.25f, 0f, 1f).map { lerp(10f, 20f, it) })
        // Results are rounded: 0.25 of the way from 10 to 20 is 12.5, giving 13.
        assertEquals(listOf(30, 13, 5, -5), listOf(lerpInt(0.3f, 0, 100), lerpInt(0.25f, 10, 20), lerpInt(1f, -5, 5), lerpInt(0f, -5, 5)))
        for ((v, root) in listOf(27f to 3f, 1000f to 10f, 0.001f to 0.1f, -8f to -2f))
            // The allowed error is relative to the root, and negative inputs give negative roots.
            assertEquals(root, fastCbrt(v), 1e-4f * Math.abs(root))

        val layoutNode = MergedLayoutNode()
        // Size 100 x 50 and position (10, 20), each packed as two 32-bit halves.
        val coords = layoutNode.z.b.apply { O.o_3 = true; e = (100L shl 32) or 50L; position = (10L shl 32) or 20L }
        val node = Node().apply { o_3 = true; coordinator = coords }
        fun inside(n: Node, x: Float, y: Float) = containsPosition(n, packFloats(x, y)) // 100 x 50 at (10, 20), edges inclusive
        assertEquals(listOf(true, true, true, false, false, false, false),
            listOf(60f to 45f, 10f to 20f, 110f to 70f, 9f to 30f, 111f to 30f, 60f to 71f, 60f to 19f).map { inside(node, it.first, it.second) })
        assertFalse(inside(Node(), 60f, 45f)) // node detached
        coords.O.o_3 = false
        assertFalse(inside(node, 60f, 45f)) // coordinates detached
        assertFalse(layoutNode.measurePending)
        invalidateNode(node)
        assertTrue(layoutNode.measurePending)
        // A node with no coordinator cannot be invalidated.
        assertThrows(IllegalStateException::class.java) { invalidateNode(Node()) }
    }

    class Money(val cents: Long)
    object MoneySerializer : KSerializer<Money> {
        override val descriptor = PrimitiveSerialDescriptor("test.Money", PrimitiveKind.LONG)
        override fun serialize(encoder: Encoder, value: Money) = encoder.encodeLong(value.cents)
        override fun deserialize(decoder: Decoder) = Money(decoder.decodeLong())
    }

    @Test
    fun serializersFollowTheValues(): Unit = with(P) {
        val m = SerializersModule {}
        val list = "kotlin.collections.ArrayList"
        fun names(s: KSerializer<*>) = with(s.descriptor) { listOf(serialName) + (0 until elementsCount).map { getElementDescriptor(it).serialName } }
        // Null and empty collections fall back to a String serializer; a null element or value
        // makes the element serializer nullable.
        assertEquals(listOf(listOf("kotlin.String?"), listOf(list, "kotlin.Int"), listOf(list, "kotlin.String?"), listOf(list, "kotlin.String"),
            listOf("kotlin.collections.LinkedHashSet", "kotlin.Boolean"), listOf("kotlin.collections.LinkedHashMap", "kotlin.String", "kotlin.Long?"),
            listOf("kotlin.Int"), listOf(list, "kotlin.String")),
            listOf(null, listOf(1, 2), listOf("a", null), emptyList<Int>(), setOf(true), mapOf("a" to 1L, "b" to null), arrayOf(5, 6), emptyArray<Long>())
                .map { names(guessSerializer(it, m)) })
        assertEquals(listOf(list, "kotlin.Int"), names(elementSerializer(listOf(listOf(1), listOf(2)), m)))
        // Elements of different types have no common serializer.
        assertThrows(IllegalStateException::class.java) { guessSerializer(listOf("a", 1), m) } // mixed element types

        val money = SerializersModule { contextual(Money::class, MoneySerializer) }
        assertEquals(listOf(listOf("test.Money"), listOf("test.Money"), listOf("kotlin.String")),
            listOf(guessSerializer(Money(5), money), serializerFor(money, typeInfo<Money>()), serializerFor(m, typeInfo<String>())).map { names(it) })
        // Without a contextual registration Money has no serializer.
        assertThrows(SerializationException::class.java) { serializerFor(m, typeInfo<Money>()) }
        assertEquals(listOf(list, "kotlin.String"), names(serializerFor(m, typeInfo<List<String>>()))) // by type arguments
    }

    @Test
    fun bytesAndHttp(): Unit = with(P) {
        val backing = ByteArray(8)
        val target = Buffer(Memory.of(backing))
        // The slice starts at "xhello" and position 1 skips its x, so copying must start at
        // arrayOffset plus position to get "hello".
        val heap = ByteBuffer.wrap("xxhello".toByteArray()).position(1).slice().position(1) // arrayOffset 1, position 1
        val readOnly = ByteBuffer.wrap("abc".toByteArray()).asReadOnlyBuffer()
        writeFully(target, heap)
        // A read-only buffer, whose array cannot be reached, is copied as well.
        writeFully(target, readOnly)
        assertEquals("helloabc", backing.decodeToString())
        // Both sources are consumed up to their limits.
        assertEquals(listOf(8, 0, 0), listOf(target.readRemaining, heap.remaining(), readOnly.remaining()))
        // A write into a full buffer fails and moves nothing.
        val full = assertThrows(InsufficientSpaceException::class.java) { writeFully(target, ByteBuffer.wrap(byteArrayOf(1))) }
        assertEquals("Not enough free space to write buffer content of 1 bytes, available 0 bytes.", full.message)
        assertEquals(8, target.writePosition)

        fun utf8(input: ByteArray): Boolean {
            val b = okio.Buffer().write(input)
            return isProbablyUtf8(b).also { assertEquals(input.size.toLong(), b.size()) } // input stays unread
        }
        assertEquals(listOf(true, true, true, false, false), listOf(
            "입금 10,000원\n\t홍길동".toByteArray(), ByteArray(0),
            ("a".repeat(16) + "\u0000").toByteArray(), // only 16 code points are looked at
            byteArrayOf(0x48, 0x00, 0x01), byteArrayOf(0x41, 0xE3.toByte(), 0x81.toByte()), // control chars; cut sequence
        ).map { utf8(it) })
        // Only GET and HEAD refuse a body; unknown methods such as PROPPATCH allow one.
        assertEquals(listOf(false, false, true, true, true, true, true, true),
            listOf("GET", "HEAD", "POST", "PUT", "PATCH", "DELETE", "OPTIONS", "PROPPATCH").map { permitsRequestBody(it) })
    }

    @Test
    fun androidHelpers() {
        val looper = Looper.getMainLooper()
        val handler = P.createAsyncHandler(looper)
        var ran = false
        val msg = Message.obtain(handler) { ran = true }.also { handler.sendMessage(it) }
        // Messages from this handler are asynchronous, so sync barriers do not hold them back.
        assertTrue(looper === handler.looper && msg.isAsynchronous)
        shadowOf(looper).idle()
        assertTrue(ran)

        val view = View(app())
        val holder = P.getOrCreateTagHolder(view)
        // The holder is kept in the view's tags under that id and returned again on the next call.
        assertSame(holder, view.getTag(2131099710))
        assertSame(holder, P.getOrCreateTagHolder(view))
    }

    @Test
    fun workConstraintTracking(): Unit = runBlocking {
        val ctx = app()
        // Trackers 0, 1 and 2 serve here as the charging, battery and storage trackers.
        val (charging, battery, storage) = (0..2).map { Tracker(ctx, WorkManagerTaskExecutor { r -> r.run() }, it) }
        fun idle() = shadowOf(Looper.getMainLooper()).idle()
        fun receive(t: Tracker, action: String) = t.onBroadcastReceive(Intent(action)).also { idle() }
        // ConstraintController.track() as WorkManager writes it, with the merged listener controllers.b_2
        fun track(controller: ConstraintController<Boolean>, t: Tracker) = callbackFlow<State> {
            val sender = Sender(c_2(controller), m_2<State>(this))
            val listener = object : ConstraintListener<Boolean> { override fun onConstraintChanged(newValue: Boolean) = sender.a(newValue) }
            t.addListener(listener)
            awaitClose { t.removeListener(listener) }
        }.let { flow -> object : R8Flow<State> { override suspend fun collect(collector: g_2<State>) = flow.collect(collector) } }
        val record = workmodel.WorkRecord(WorkSpec("id", "Worker"))
        // Unlimited capacity, so trySend from the callback never drops a state.
        val seen = Channel<State>(Channel.UNLIMITED)
        val onChanged = androidx.work.impl.constraints.e_2 { r, state -> assertSame(record, r); seen.trySend(state) }
        val flows = arrayOf<R8Flow<State>>(track(BatteryChargingController(charging), charging), track(StorageNotLowController(storage), storage))
        val job = launch { Combined(0, flows).collect(g_2<Any?> { onChanged.e(record, it as State) }) }
        suspend fun next() = withTimeout(5_000) { seen.receive() }
        val (notCharging, storageLow) = NotMet(CHARGING) to NotMet(STORAGE)
        assertEquals(notCharging, next()) // not charging at start, storage fine
        receive(charging, Intent.ACTION_POWER_CONNECTED); assertSame(Met, next())
        // Storage changes arrive through a real broadcast, handled once the main looper is idled.
        ctx.sendBroadcast(Intent(Intent.ACTION_DEVICE_STORAGE_LOW)); idle(); assertEquals(storageLow, next())
        receive(charging, Intent.ACTION_POWER_DISCONNECTED); assertEquals(notCharging, next()) // first unmet wins
        receive(charging, BatteryManager.ACTION_CHARGING); assertEquals(storageLow, next())
        receive(storage, Intent.ACTION_DEVICE_STORAGE_OK); assertSame(Met, next())
        receive(charging, BatteryManager.ACTION_DISCHARGING); assertEquals(notCharging, next())
        job.cancel()
        // ConstraintsNotMet compares by reason, so the two charging values count once.
        assertEquals(listOf("ConstraintsNotMet(reason=6)", 2), listOf("$notCharging", setOf(notCharging, NotMet(CHARGING), storageLow).size))

        receive(battery, Intent.ACTION_BATTERY_OKAY); assertTrue(battery.state)
        receive(battery, Intent.ACTION_BATTERY_LOW); assertFalse(battery.state)
        assertEquals(listOf(SharingCommand.STOP), Combined(1, SharingCommand.STOP).toList())
    }

    @Test
    fun proxyBinderAndSwitchMap() {
        // Every URI is sent without a proxy.
        assertEquals(listOf(Proxy.NO_PROXY), NoProxy.select(URI("https://service.example/api")))
        assertThrows(IllegalArgumentException::class.java) { NoProxy.select(null) }

        var received: Pair<Int, String?>? = null
        val stub = ipc.ResultReceiverStub(object : ResultReceiver(null) {
            override fun onReceiveResult(resultCode: Int, resultData: Bundle?) { received = resultCode to resultData?.getString("k") }
        })
        val descriptor = "android.support.v4.os.IResultReceiver"
        val reply = Parcel.obtain()
        // An interface query answers with the descriptor string.
        assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0))
        assertEquals(descriptor, reply.readString())
        fun send(token: String, code: Int = 1): Pair<Boolean, Int> {
            val out = Parcel.obtain()
            val data = Parcel.obtain().apply { writeInterfaceToken(token); writeInt(7); writeInt(1); Bundle().apply { putString("k", "v") }.writeToParcel(this, 0) }
            // a refusal is thrown, or (Robolectric, as across processes) written to the reply
            return stub.transact(code, data, out, 0).also { if (out.dataSize() > 0) out.readException() } to data.dataAvail()
        }
        // A wrong interface token is refused with SecurityException.
        assertThrows(SecurityException::class.java) { send("other.IFace") }
        // Nothing left unread shows the code and the whole Bundle were consumed.
        assertEquals(true to 0, send(descriptor)) // code and Bundle read
        assertEquals(7 to "v", received) // and handed to the receiver
        // Codes other than 1 are not handled, and transact returns false.
        assertFalse(send(descriptor, 2).first) // unknown code

        val map = bank.map.BankSwitchMap.`$SwitchMap$com$red8$banknotification$data$Bank`
        // Entries follow the listed banks' ordinals, numbered 1 to 6.
        assertEquals(listOf(1, 2, 3, 4, 5, 6), listOf(Bank.WOORI, Bank.KB, Bank.SHINHAN, Bank.HANA, Bank.NH, Bank.KAKAO).map { map[it.ordinal] })
    }
}
