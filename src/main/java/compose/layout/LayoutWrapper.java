/*
 * Adds one public, reassignable one-argument function field to its parent type.
 */
package compose.layout;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.n_2;
import androidx.compose.ui.node.j_2;

public final class LayoutWrapper extends n_2 implements j_2 {
    public Function1 coordinator;
}
