/*
 * Returns a composable lambda whose UI is picked by an integer kind, casting the untyped content
 * to the type that kind expects. The cast happens only when the lambda runs, so a content value
 * that does not match its kind fails at composition time rather than when the lambda is built.
 * Kind 0 shows a deposit banner line, kind 1 shows a result count, and any other value shows an
 * emoji-and-label status chip.
 */
package com.dorviren.banknotification

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.WebhookSendResult

@Suppress("UNCHECKED_CAST")
fun ComposableContentLambda(content: Any?, kind: Int): @Composable () -> Unit = {
    when (kind) {
        0 -> { // DepositInfoCard
            // The unchecked cast throws ClassCastException here if kind 0 is paired with anything
            // other than a DepositInfo.
            val deposit = content as DepositInfo
            Text(
                text = "새 입금: ${deposit.depositor} ${deposit.amount}원",
                modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                color = MaterialTheme.colorScheme.onSecondaryContainer,
                style = MaterialTheme.typography.bodyLarge
            )
        }
        1 -> { // ResultSectionSnippet
            // Because of erasure, only the List type itself is checked, but this branch reads
            // nothing except size, so the element type never matters here.
            val list = content as List<WebhookSendResult>
            // Positional arguments map to text, modifier, color and fontSize in that order, so
            // three results render as the text "3".
            Text(
                list.size.toString(),
                Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                Color(0xFF666666),
                11.sp,
                fontWeight = FontWeight.SemiBold
            )
        }

        else -> {
            // StatusChipSnippet
            val status = content as StatusInfo
            Row(
                modifier = Modifier.padding(horizontal = 9.dp, vertical = 3.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The emoji and the label share the 11.sp size so the chip stays a single compact
                // line.
                Text(status.emoji, fontSize = 11.sp)
                Spacer(Modifier.width(3.dp))
                Text(status.label, color = status.color, fontSize = 11.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}
