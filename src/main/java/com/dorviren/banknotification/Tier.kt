/*
 * Describes a display tier as a label, an emoji and a Compose color.
 */
package com.dorviren.banknotification

import androidx.compose.ui.graphics.Color

data class Tier(val label: String, val emoji: String, val color: Color)
