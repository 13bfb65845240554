/*
 * Builds SubscriptionInfo from a row's expiresAt column, read as SqlValue.LongOrNull so a NULL
 * stays null; any other kind makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.correncyPayment

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class SubscriptionInfo(val expiresAt: Long?) : DbModel {
    companion object {
        fun init(records: SelectRecords): SubscriptionInfo {
            return SubscriptionInfo((records.getEventValue("expiresAt") as SqlValue.LongOrNull).aLong)
        }
    }
}
