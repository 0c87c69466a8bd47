/*
 * Describes the JSON reply to a login call for Gson; only success and message are non-nullable,
 * and isFree is an Int flag that LoginWorker treats as true only when it equals 1.
 */
package com.dorviren.banknotification.auth

import com.google.gson.annotations.SerializedName

data class LoginResponse(
    val success: Boolean,
    val message: String,
    @SerializedName("user_id") val userId: Int?,
    val username: String?,
    @SerializedName("expiry_date") val expiryDate: String?,
    @SerializedName("pay_type") val payType: String?,
    @SerializedName("pay_auto") val payAuto: String?,
    @SerializedName("LoginToken") val loginToken: String?,
    @SerializedName("webhook_url") val webhookUrl: String? = null,
    @SerializedName("is_free") val isFree: Int? = 0,
)
