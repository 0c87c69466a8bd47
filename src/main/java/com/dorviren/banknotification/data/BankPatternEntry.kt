package com.dorviren.banknotification.data

/**
 * 은행별 패턴 엔트리
 */
data class BankPatternEntry(
    val code: String? = null,
    val keywords: List<String>? = null,
    val patterns: List<SmsPattern>? = null
)
