package com.dorviren.banknotification.data

/**
 * 파싱된 입금 정보
 */
data class DepositInfo(
    val date: String = "",
    val amount: String = "",
    val depositor: String = "",
    val rawMessage: String = ""
)
