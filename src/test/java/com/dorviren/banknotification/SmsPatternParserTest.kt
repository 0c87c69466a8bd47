package com.dorviren.banknotification

import androidx.work.SmsPatternParser
import com.dorviren.banknotification.data.BankPatternEntry
import com.dorviren.banknotification.data.DepositInfo
import com.dorviren.banknotification.data.SmsPattern
import com.dorviren.banknotification.data.SmsPatternConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** issue 5: the rules of SmsPatternParser.parseWithConfig. */
class SmsPatternParserTest {
    /**
     * The keyword is also the entry's only alias; patterns are named p0, p1, ... in the order
     * given.
     */
    private fun bank(keyword: String, vararg regexes: String) =
        BankPatternEntry(keyword, listOf(keyword), regexes.mapIndexed { i, r -> SmsPattern("p$i", r) })

    /**
     * The named groups date, amount and depositor are what parseWithConfig reads.
     */
    private val full = "(?<date>\\d\\d/\\d\\d) (?<amount>[\\d,]+)원 (?<depositor>\\S+)"

    @Test fun prefixesAreStrippedOnceEachInOrderCaseIgnoredAndTheRawMessageKept() {
        val config = SmsPatternConfig("1", listOf("[Web발신]", "(광고)"), listOf(bank("가은행", "^가은행 $full")))
        // The prefixes differ in case from the config and are followed by a space and a newline,
        // yet the anchored pattern still matches after them.
        val message = "[WEB발신] (광고)\n가은행 03/15 1,000원 김철수"

        // The amount loses its comma, and the result keeps the message as received, prefixes
        // included.
        assertEquals(DepositInfo("03/15", "1000", "김철수", message), SmsPatternParser.parseWithConfig(message, config))
        // stripped at most once, in list order: a prefix after a later one stays
        assertNull(SmsPatternParser.parseWithConfig("(광고)[Web발신]가은행 03/15 1,000원 김철수", config))
    }

    @Test fun firstBankWhoseKeywordOccursAndItsFirstMatchingPatternDecide() {
        val config = SmsPatternConfig("1", null, listOf(
            bank("가은행", "없는형식 $full"),
            bank("나은행", "([", "잔액 $full", "(?<date>\\d\\d/\\d\\d) (?<amount>[\\d,]+)원 (?<depositor>\\S+)", "(?<date>\\d\\d/\\d\\d) (?<amount>\\d+)"),
        ))

        // a broken pattern is skipped, the first pattern that matches wins over later ones
        assertEquals("이영희", SmsPatternParser.parseWithConfig("나은행 03/15 2,000원 이영희", config)?.depositor)
        // the first entry whose keyword occurs is taken even when its patterns fail
        assertNull(SmsPatternParser.parseWithConfig("가은행→나은행 03/15 2,000원 이영희", config))
        // no keyword, no entry
        assertNull(SmsPatternParser.parseWithConfig("다은행 03/15 2,000원 이영희", config))
    }

    @Test fun missingDateOrAmountGivesNullAndAmountLosesItsCommas() {
        // Only date and amount are required; without a depositor group the depositor is an empty
        // string.
        fun parse(regex: String) = SmsPatternParser.parseWithConfig("가은행 03/15 12,345,678원 박민수", SmsPatternConfig(null, null, listOf(bank("가은행", regex))))

        assertEquals(DepositInfo("03/15", "12345678", "", "가은행 03/15 12,345,678원 박민수"), parse("(?<date>\\d\\d/\\d\\d) (?<amount>[\\d,]+)원"))
        assertNull(parse("(?<amount>[\\d,]+)원 (?<depositor>\\S+)"))
        // An amount matched outside the named group counts as missing.
        assertNull(parse("(?<date>\\d\\d/\\d\\d) [\\d,]+원 (?<depositor>\\S+)"))
    }
}
