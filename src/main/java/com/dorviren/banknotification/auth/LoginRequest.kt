/*
 * Holds login credentials and device info, with deviceKey serialized as "device_key".
 */
package com.dorviren.banknotification.auth

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    val username: String,
    val password: String,
    val device: String?,
    @SerializedName("device_key") val deviceKey: String?
)
