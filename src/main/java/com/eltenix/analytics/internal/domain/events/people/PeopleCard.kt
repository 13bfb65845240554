/*
 * Builds a PeopleCard from a row's name column, which must be a SqlValue.String; an absent column
 * or another kind makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.people

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class PeopleCard(val name: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): PeopleCard {
            return PeopleCard((records.getEventValue("name") as SqlValue.String).string)
        }
    }
}
