/*
 * Renders one webhook send result as a tappable card: a status-colored bar on the left, a details
 * column in the middle and an expand arrow on the right. The caller supplies the expansion state,
 * the status styling, the result and a date formatter, and invoking the object emits the
 * composable. Tapping anywhere in the row flips the shared expanded state. That recomposes the
 * card to show or hide the endpoint, HTTP code and response rows and to swap the arrow icon.
 */
package com.dorviren.banknotification

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dorviren.banknotification.data.WebhookSendResult
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The expansion flag is a MutableState owned by the caller, so the caller decides whether it
 * survives the card leaving the list.
 */
class SendResultCardContent(
    val expanded: MutableState<Boolean>,
    val status: StatusInfo,
    val result: WebhookSendResult,
    val dateFormat: SimpleDateFormat,
) {
    @Composable
    operator fun invoke(column: ColumnScope) {
        Column(Modifier) {
            // The lambda is remembered so the same click handler instance is passed to clickable
            // on every recomposition.
            val toggle = remember { { expanded.value = !expanded.value } }
            // The click covers the whole row, including the color bar and the arrow, so there is
            // no separate tap target for the icon.
            Row(
                modifier = Modifier.fillMaxWidth().clickable(onClick = toggle),
            ) {
                // 왼쪽 컬러 바
                Box(
                    Modifier
                        .width(5.dp)
                        .fillMaxHeight()
                        .background(status.color),
                )

                // weight(1f) gives this column all width left after the fixed 5dp bar and the
                // padded arrow icon.
                Column(Modifier.weight(1f).padding(horizontal = 14.dp, vertical = 12.dp)) {
                    // 상단 행: 상태 배지 + 시간
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // A pill-shaped badge that uses the status tint as background and the
                        // status color for the label text.
                        Surface(
                            shape = CircleShape,
                            color = status.bgTint,
                        ) {
                            Row(
                                Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
                                verticalAlignment = Alignment.CenterVertically,
                            ) {
                                Text(status.emoji, fontSize = 11.sp)
                                Spacer(Modifier.width(2.dp))
                                Text(
                                    status.label,
                                    fontSize = 11.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = status.color,
                                )
                            }
                        }
                        // Date(Long) treats the timestamp as epoch milliseconds, and the injected
                        // formatter decides pattern and time zone.
                        val date = Date(result.timestamp)
                        Text(
                            dateFormat.format(date),
                            fontSize = 11.sp,
                            color = Color(0xFF888888),
                        )
                    }

                    Spacer(Modifier.height(8.dp))

                    // 입금자 + 날짜 + 금액
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Column(Modifier) {
                            // Blank or whitespace-only names show as "-" so the row keeps its
                            // height.
                            Text(
                                result.payload.depositorName.ifBlank { "-" },
                                fontSize = 15.sp,
                                fontWeight = FontWeight.Bold,
                                color = Color(0xFF1F2A44),
                            )
                            Text(
                                result.payload.depositDateTime.ifBlank { "-" },
                                fontSize = 11.sp,
                                color = Color(0xFF888888),
                            )
                        }
                        // 쉼표를 뺀 금액을 천 단위 구분으로 표시, 숫자가 아니면 0원
                        val amountText =
                            try {
                                // Commas are stripped before parsing, so "12,500" becomes 12500
                                // and shows as "12,500원", while "abc" parses to null and shows
                                // "0원". Grouping follows the default locale; if formatting throws,
                                // the raw amount string is shown with the suffix.
                                String.format(
                                    "%,d원",
                                    result.payload.amount
                                        .replace(",", "")
                                        .toLongOrNull() ?: 0L,
                                )
                            } catch (e: Exception) {
                                "${result.payload.amount}원"
                            }
                        // Successful sends show the amount in green; failed ones use the same dark
                        // navy as the depositor name.
                        Text(
                            text = amountText,
                            fontSize = 17.sp,
                            fontWeight = FontWeight.Bold,
                            color = if (result.success) Color(0xFF1E7E34) else Color(0xFF1F2A44),
                        )
                    }

                    // 확장 상태
                    if (expanded.value) {
                        // Everything below the divider is composed only while expanded.
                        Spacer(Modifier.height(12.dp))
                        HorizontalDivider(thickness = 1.dp, color = Color(0xFFEEF1F5))
                        Spacer(Modifier.height(10.dp))

                        // These two sentinel endpoint values mean no real URL was used, so the
                        // endpoint row is skipped.
                        if (result.endpoint != "N/A (Parsing Failed)" && result.endpoint != "N/A (Not Configured)") {
                            DetailRow("Endpoint", result.endpoint, labelColor = true)
                            Spacer(Modifier.height(6.dp))
                        }

                        // The HTTP row appears only when a status code exists.
                        result.statusCode?.let { code ->
                            DetailRow("HTTP", code.toString())
                            Spacer(Modifier.height(6.dp))
                        }

                        // Null, blank and the literal text "null" in any letter case are all
                        // treated as no message.
                        val msg = result.responseMessage?.takeIf { it.isNotBlank() && it.lowercase() != "null" }
                        if (msg != null) {
                            // Long messages are cut to 200 characters plus "...", so a
                            // 250-character reply displays as 203 characters.
                            val displayMsg = if (msg.length > 200) msg.substring(0, 200) + "..." else msg
                            // "응답" (response) is used for successes and for the two sentinel
                            // endpoints; "사유" (reason) labels failures against a real endpoint.
                            val msgLabel =
                                if (result.success || result.endpoint == "N/A (Parsing Failed)" || result.endpoint == "N/A (Not Configured)") {
                                    "응답"
                                } else {
                                    "사유"
                                }
                            DetailRow(msgLabel, displayMsg)
                        }
                    }
                }

                // 펼치기/접기 아이콘
                Icon(
                    if (expanded.value) {
                        // The arrow points up while expanded and down while collapsed, with a
                        // matching content description.
                        Icons.Filled.KeyboardArrowUp
                    } else {
                        Icons.Filled.KeyboardArrowDown
                    },
                    contentDescription =
                        if (expanded.value) {
                            "접기"
                        } else {
                            "펼치기"
                        },
                    modifier =
                        Modifier
                            .padding(end = 12.dp)
                            .align(Alignment.CenterVertically),
                    tint = Color(0xFF888888),
                )
            }
        }
    }
}
