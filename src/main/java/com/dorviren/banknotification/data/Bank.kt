/*
 * Identifies which of six banks a message belongs to: identifyBankFromMessage strips leading
 * sender tags, then searches each entry's keywords case-insensitively, and fromCode finds an entry
 * by its code.
 */
package com.dorviren.banknotification.data

/**
 * 은행 목록
 */
enum class Bank(val displayName: String, val code: String, val keywords: List<String>) {
    WOORI("우리은행", "WOORI", listOf("우리은행", "우리은행알림", "우리WON", "우리")),
    KB("국민은행", "KB", listOf("KB국민은행", "KB국민", "KB스타알림", "국민은행", "KB")),
    SHINHAN("신한은행", "SHINHAN", listOf("신한은행", "신한SOL", "신한알림", "신한")),
    KAKAO("카카오뱅크", "KAKAO", listOf("카카오뱅크", "카뱅", "카카오뱅크 알림")),
    NH("농협은행", "NH", listOf("NH농협은행", "농협은행", "NH농협", "농협", "NH콕뱅크", "콕뱅크")),
    HANA("하나은행", "HANA", listOf("하나은행", "하나원큐", "KEB하나은행", "KEB하나", "하나"));

    companion object {
        /**
         * Returns null when code is null or matches no entry.
         */
        fun fromCode(code: String?): Bank? = entries.find { it.code == code }

        fun identifyBankFromMessage(message: String): Bank? {
            // 웹발신 패턴 처리 - 은행 정보가 없는 경우 null
            var cleanMessage = message
            // Each tag is checked once, in list order, so "[Web발신](광고)…" loses both tags but
            // "(광고)[Web발신]…" keeps the second.
            for (prefix in listOf("[Web발신]", "[WEB발신]", "(광고)", "[국외발신]")) {
                if (cleanMessage.startsWith(prefix, ignoreCase = true)) {
                    cleanMessage = cleanMessage.substring(prefix.length).trim()
                }
            }

            // Declaration order decides ties, so text containing both 우리 and 하나 yields WOORI.
            return entries.firstOrNull { bank ->
                bank.keywords.any { keyword -> cleanMessage.contains(keyword, ignoreCase = true) }
            }
        }
    }
}
