// STAND-IN for Compose UI's TextUnitKt (`Int.sp`) under its R8-minified name `v1.d_2` (the real Compose UI is an
// Android AAR, R8-minified in this app). The one `sp` implementation; the other aliases hand on to it.
package v1;

public final class d_2 {
    private d_2() {}

    /** {@code n.sp}: a TextUnit packed into a long as Compose packs it (unit Sp in the high bits, the float's bits low). */
    public static long S(int n) {
        return 0x1_0000_0000L | (Float.floatToRawIntBits((float) n) & 0xFFFF_FFFFL);
    }
}
