package com.dorviren.banknotification.data

/**
 * SMS 파싱 패턴 정의
 */
data class SmsPattern(
    val name: String? = null,
    val regex: String? = null
)
