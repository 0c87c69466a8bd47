/*
 * Missing fields default to success false and a null message.
 */
package com.dorviren.banknotification.auth

data class GenericResponse(
    val success: Boolean = false,
    val message: String? = null
)
