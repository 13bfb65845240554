/*
 * Builds the resource from a row's amount column, which must be a non-null SqlValue.Double; a
 * column read as DoubleOrNull, or an absent one, fails the cast.
 */
package com.eltenix.analytics.internal.domain.events.currencyAccrual

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class CurrencyAccrualResource(val amount: Double) : DbModel {
    companion object {
        fun init(records: SelectRecords): CurrencyAccrualResource {
            return CurrencyAccrualResource((records.getEventValue("amount") as SqlValue.Double).aDouble)
        }
    }
}
