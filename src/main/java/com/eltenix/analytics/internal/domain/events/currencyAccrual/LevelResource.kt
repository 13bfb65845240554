/*
 * Builds a LevelResource from a row's level column, which must be a non-null SqlValue.Int; any
 * other kind makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.currencyAccrual

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class LevelResource(val level: Int) : DbModel {
    companion object {
        fun init(records: SelectRecords): LevelResource {
            return LevelResource((records.getEventValue("level") as SqlValue.Int).anInt)
        }
    }
}
