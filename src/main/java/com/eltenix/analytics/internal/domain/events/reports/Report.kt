/*
 * Builds a Report from a row's text column, which must be a SqlValue.String; otherwise the cast in
 * init throws.
 */
package com.eltenix.analytics.internal.domain.events.reports

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class Report(val text: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): Report {
            return Report((records.getEventValue("text") as SqlValue.String).string)
        }
    }
}
