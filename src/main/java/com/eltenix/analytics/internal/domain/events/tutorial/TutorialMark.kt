/*
 * Builds a mark from a row's step column as a SqlValue.Int, so a record holding step = Int(3)
 * gives TutorialMark(3).
 */
package com.eltenix.analytics.internal.domain.events.tutorial

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class TutorialMark(val step: Int) : DbModel {
    companion object {
        fun init(records: SelectRecords): TutorialMark {
            return TutorialMark((records.getEventValue("step") as SqlValue.Int).anInt)
        }
    }
}
