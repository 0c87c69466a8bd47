package com.dorviren.banknotification.data

/**
 * SMS 패턴 설정
 */
data class SmsPatternConfig(
    val version: String? = null,
    val prefixes: List<String>? = null,
    val banks: List<BankPatternEntry>? = null
)
