/*
 * Builds an event from a row's name column, a SqlValue.String, and its time column, a
 * SqlValue.Long. If either column is absent or holds another kind, the cast in init throws.
 */
package com.eltenix.analytics.internal.domain

import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class EventObject(val name: String, val time: Long) : DbModel {
    companion object {
        fun init(records: SelectRecords): EventObject {
            return EventObject(
                (records.getEventValue("name") as SqlValue.String).string,
                (records.getEventValue("time") as SqlValue.Long).aLong
            )
        }
    }
}
