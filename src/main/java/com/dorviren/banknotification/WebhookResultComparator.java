package com.dorviren.banknotification;

import com.dorviren.banknotification.data.WebhookSendResult;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Every kind orders results newest first. The second argument's timestamp is compared against the
 * first's, so larger timestamps sort ahead.
 */
public final class WebhookResultComparator implements Comparator {
    public final int kind;

    public WebhookResultComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        switch (kind) {
            case 0: {
                return ComparisonsKt.compareValues(((WebhookSendResult)obj2).getTimestamp(),((WebhookSendResult)obj).getTimestamp());}

            case 1: {
                return ComparisonsKt.compareValues(((WebhookSendResult)obj2).getTimestamp(),((WebhookSendResult)obj).getTimestamp());}

            default: {
                return ComparisonsKt.compareValues(((WebhookSendResult)obj2).getTimestamp(),((WebhookSendResult)obj).getTimestamp());}
        }
    }
}
