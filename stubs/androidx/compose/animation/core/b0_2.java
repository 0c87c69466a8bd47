// STAND-IN for Compose UI's `PathBuilder` under the R8-merged name `androidx.compose.animation.core.b0_2`
// (the real Compose UI is an Android AAR, R8-minified in this app; the package is incidental).
package androidx.compose.animation.core;

import androidx.compose.ui.graphics.vector.PathCommand;
import androidx.compose.ui.graphics.vector.i_2;
import androidx.compose.ui.graphics.vector.l;
import androidx.compose.ui.graphics.vector.m_2;
import androidx.compose.ui.graphics.vector.t_2;

import java.util.ArrayList;

public final class b0_2 {
    /** {@code nodes}: the commands so far; callers also append to it directly. */
    public final ArrayList<Object> a = new ArrayList<>(32);

    /** {@code PathBuilder()}; the two arguments are R8's merge discriminator and are not used. */
    public b0_2(int mergedClassId, boolean unused) {
    }

    /** {@code close()}. */
    public b0_2 f() {
        a.add(i_2.c);
        return this;
    }

    /** {@code curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3)}. */
    public b0_2 g(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        a.add(new PathCommand('c', dx1, dy1, dx2, dy2, dx3, dy3));
        return this;
    }

    /** {@code horizontalLineToRelative(dx)}. */
    public b0_2 h(float dx) {
        a.add(new PathCommand('h', dx));
        return this;
    }

    /** {@code lineTo(x, y)}. */
    public b0_2 i(float x, float y) {
        a.add(new l(x, y));
        return this;
    }

    /** {@code lineToRelative(dx, dy)}. */
    public b0_2 j(float dx, float dy) {
        a.add(new t_2(dx, dy));
        return this;
    }

    /** {@code moveTo(x, y)}. */
    public b0_2 k(float x, float y) {
        a.add(new m_2(x, y));
        return this;
    }

    /** {@code reflectiveCurveToRelative(dx1, dy1, dx2, dy2)}. */
    public b0_2 l(float dx1, float dy1, float dx2, float dy2) {
        a.add(new PathCommand('s', dx1, dy1, dx2, dy2));
        return this;
    }

    /** {@code verticalLineToRelative(dy)}. */
    public b0_2 n(float dy) {
        a.add(new PathCommand('v', dy));
        return this;
    }
}
