/*
 * Records one webhook send attempt, with a timestamp defaulting to epoch milliseconds at
 * construction.
 */
package com.dorviren.banknotification.data

data class WebhookSendResult(
    val timestamp: Long = System.currentTimeMillis(),
    val endpoint: String,
    val payload: WebhookPayload,
    val success: Boolean,
    val statusCode: Int?,
    val responseMessage: String?
)
