package com.dorviren.banknotification

import com.dorviren.banknotification.data.WebhookSendResult

// Item key for the result list, built from the result's fields
fun ResultKeyFactory(): (Int, WebhookSendResult) -> Any {
    // Keys must be unique in the list. For example, timestamp 100, endpoint "a", name "B", amount
    // 5000 and success true give "100aB5000true".
    return { _: Int, res: WebhookSendResult ->
        res.timestamp.toString() + res.endpoint + res.payload.depositorName + res.payload.amount + res.success.toString() 
    }
}
