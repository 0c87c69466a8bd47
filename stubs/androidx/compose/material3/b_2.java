// STAND-IN for material3's `ButtonDefaults` under the R8-minified name `androidx.compose.material3.b_2`
// (the real Compose UI is an Android AAR, R8-minified in this app). Colours are kept, not drawn.
package androidx.compose.material3;

import androidx.compose.runtime.Composer;

public final class b_2 {
    /** The {@code ButtonDefaults} object (read by R8-left code into an unused local). */
    public static final b_2 a = new b_2();

    private b_2() {}

    /** {@code ButtonDefaults.buttonColors(containerColor = color)} as R8 specialised it. */
    public static Colors a(long containerColor, Composer composer) {
        return new Colors(containerColor, androidx.compose.ui.graphics.w_2.c, androidx.compose.ui.graphics.w_2.g, androidx.compose.ui.graphics.w_2.g);
    }

    /** {@code ColorScheme.defaultOutlinedButtonColors}: transparent container, primary content. */
    public static Colors c(h_2 colorScheme) {
        return new Colors(0L, colorScheme.primary, 0L, androidx.compose.ui.graphics.w_2.g);
    }

    /** A {@code ButtonColors}. */
    public static final class Colors {
        public final long containerColor;
        public final long contentColor;
        public final long disabledContainerColor;
        public final long disabledContentColor;

        Colors(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            this.containerColor = containerColor;
            this.contentColor = contentColor;
            this.disabledContainerColor = disabledContainerColor;
            this.disabledContentColor = disabledContentColor;
        }

        /** {@code copy(containerColor, contentColor, disabledContainerColor, disabledContentColor)}; Unspecified keeps a colour. */
        public Colors a(long containerColor, long contentColor, long disabledContainerColor, long disabledContentColor) {
            return new Colors(pick(containerColor, this.containerColor), pick(contentColor, this.contentColor),
                    pick(disabledContainerColor, this.disabledContainerColor), pick(disabledContentColor, this.disabledContentColor));
        }

        private static long pick(long given, long current) {
            return given != androidx.compose.ui.graphics.w_2.g ? given : current;
        }
    }
}
