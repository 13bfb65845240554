/*
 * Builds a parameter from a row's name and value columns, both read as non-null SqlValue.String. A
 * StringOrNull value, even one that is not null, fails the cast just like an absent column.
 */
package com.eltenix.analytics.internal.domain.events.abTests

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class RemoteConfigParameters(val name: String, val value: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): RemoteConfigParameters {
            return RemoteConfigParameters(
                (records.getEventValue("name") as SqlValue.String).string,
                (records.getEventValue("value") as SqlValue.String).string
            )
        }
    }
}
