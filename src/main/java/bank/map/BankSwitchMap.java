/*
 * Builds once, at class load, a table from each Bank constant's ordinal to a case number 1 to 6
 * for switch statements over Bank.
 */
package bank.map;

import com.dorviren.banknotification.data.Bank;

/**
 * Ordinal lookup table used by switch statements over {@link Bank}.
 */
public abstract class BankSwitchMap {
    public static final int[] $SwitchMap$com$red8$banknotification$data$Bank;

    static {
        // Constants not set below keep 0, which no case matches.
        int[] is = new int[Bank.values().length];
        try {
            // A missing constant skips only its own entry.
            is[Bank.WOORI.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bank.KB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bank.SHINHAN.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bank.HANA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bank.NH.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            is[Bank.KAKAO.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$red8$banknotification$data$Bank = is;
    }
}
