/*
 * Styling for a status badge: label, emoji, accent color, background tint.
 */
package com.dorviren.banknotification

import androidx.compose.ui.graphics.Color

data class StatusInfo(
    val label: String,
    val emoji: String,
    val color: Color,
    val bgTint: Color,
)
