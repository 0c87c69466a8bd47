/*
 * Gson model for a webhook reply; the JSON key webhook_url fills webhookUrl.
 */
package com.dorviren.banknotification.auth

import com.google.gson.annotations.SerializedName

data class WebhookUrlResponse(
    val success: Boolean = false,
    val message: String? = null,
    @SerializedName("webhook_url") val webhookUrl: String? = null
)
