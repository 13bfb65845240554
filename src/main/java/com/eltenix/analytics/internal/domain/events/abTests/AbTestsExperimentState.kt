/*
 * Builds the model from a row's state column, read as SqlValue.IntOrNull, so a SQL NULL becomes a
 * null state; an absent column still makes init throw.
 */
package com.eltenix.analytics.internal.domain.events.abTests

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class AbTestsExperimentState(val state: Int?) : DbModel {
    companion object {
        fun init(records: SelectRecords): AbTestsExperimentState {
            return AbTestsExperimentState((records.getEventValue("state") as SqlValue.IntOrNull).anInt)
        }
    }
}
