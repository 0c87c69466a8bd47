package androidx.work

import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.SmsPatternConfig

/**
 * 서버 패턴 설정으로 입금 문자 파싱.
 */
object SmsPatternParser {

    /**
     * Strips the config's prefixes as Bank.identifyBankFromMessage does, takes the first bank entry
     * whose keyword occurs, then the first of its patterns that compiles and matches. Groups date,
     * amount and depositor are named; date and amount must be non-blank. Returns null otherwise.
     */
    fun parseWithConfig(message: String, config: SmsPatternConfig): DepositInfo? {
        var cleanMessage = message
        // Each prefix is stripped at most once, in list order.
        for (prefix in config.prefixes.orEmpty()) {
            if (cleanMessage.startsWith(prefix, ignoreCase = true)) {
                cleanMessage = cleanMessage.substring(prefix.length).trim()
            }
        }

        val entry = config.banks.orEmpty().firstOrNull { bank ->
            bank.keywords.orEmpty().any { keyword -> cleanMessage.contains(keyword, ignoreCase = true) }
        } ?: return null

        val match = entry.patterns.orEmpty().firstNotNullOfOrNull { pattern ->
            val regex = try {
                pattern.regex?.let { Regex(it) }
            } catch (e: Exception) {
                System.err.println("MY_DEBUG_PATTERN_PARSER: pattern '${pattern.name}' does not compile: ${e.message}")
                null
            }
            regex?.find(cleanMessage)
        } ?: return null

        val date = group(match, "date")
        val amount = group(match, "amount")?.replace(",", "")
        if (date.isNullOrBlank() || amount.isNullOrBlank()) return null
        return DepositInfo(date, amount, group(match, "depositor") ?: "", message)
    }

    // A pattern without the named group gives null rather than throwing.
    private fun group(match: MatchResult, name: String): String? =
        try { match.groups[name]?.value?.trim() } catch (e: IllegalArgumentException) { null }
}
