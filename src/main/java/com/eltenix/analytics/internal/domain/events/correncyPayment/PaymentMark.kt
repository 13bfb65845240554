/*
 * Builds a PaymentMark from a row's price column, read as SqlValue.DoubleOrNull so a NULL price
 * stays null; any other kind makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.correncyPayment

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class PaymentMark(val price: Double?) : DbModel {
    companion object {
        fun init(records: SelectRecords): PaymentMark {
            return PaymentMark((records.getEventValue("price") as SqlValue.DoubleOrNull).aDouble)
        }
    }
}
