/*
 * Builds the mark from a row's sent column as a SqlValue.Boolean; getRecord reads a stored 1 as
 * true and, as its test shows, a stored 2 as false.
 */
package com.eltenix.analytics.internal.domain.events.autoPurchases

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class AutoPurchasesMark(val sent: Boolean) : DbModel {
    companion object {
        fun init(records: SelectRecords): AutoPurchasesMark {
            return AutoPurchasesMark((records.getEventValue("sent") as SqlValue.Boolean).aBoolean)
        }
    }
}
