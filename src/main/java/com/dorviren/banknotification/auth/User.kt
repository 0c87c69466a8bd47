/*
 * Signed-in user record; LoginWorker reuses its stored password to re-login and rebuilds it after
 * each success.
 */
package com.dorviren.banknotification.auth

data class User(
    val userId: Int,
    val username: String,
    val password: String,
    val expiryDate: String?,
    val payType: String?,
    val payAuto: String?,
    val loginToken: String? = null,
    val isFree: Boolean = false
) {
    fun isFreeUser(): Boolean = isFree
}
