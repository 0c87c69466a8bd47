package com.dorviren.banknotification.data

/**
 * Webhook 응답
 */
data class WebhookResponse(
    val status: String?
)
