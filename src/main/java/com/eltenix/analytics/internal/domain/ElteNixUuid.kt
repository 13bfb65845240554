/*
 * Builds the model from a row's uuid column, which must be a SqlValue.String; an absent or
 * differently typed value makes init throw.
 */
package com.eltenix.analytics.internal.domain

import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class ElteNixUuid(val uuid: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): ElteNixUuid {
            return ElteNixUuid((records.getEventValue("uuid") as SqlValue.String).string)
        }
    }
}
