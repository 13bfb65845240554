/*
 * Builds SdkTools from a row's name column, which init requires to be a SqlValue.String, or the
 * cast throws.
 */
package com.eltenix.analytics.internal.domain

import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class SdkTools(val name: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): SdkTools {
            return SdkTools((records.getEventValue("name") as SqlValue.String).string)
        }
    }
}
