package com.dorviren.banknotification.data

import com.google.gson.annotations.SerializedName

/**
 * Webhook 전송 데이터
 */
data class WebhookPayload(
    @SerializedName("deposit_datetime")
    val depositDateTime: String,
    @SerializedName("depositor_name")
    val depositorName: String,
    @SerializedName("amount")
    val amount: String
)
