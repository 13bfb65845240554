/*
 * Builds an AbTestsProject from a row's name column, which must be a SqlValue.String; an absent
 * column or another kind makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.abTests

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class AbTestsProject(val name: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): AbTestsProject {
            return AbTestsProject((records.getEventValue("name") as SqlValue.String).string)
        }
    }
}
