/*
 * Checks that SelectRecords finds values by column name and that modelCast picks a model class
 * from a table name, using one record that holds an Int step and a null IntOrNull state.
 */
package com.eltenix.analytics.internal.storage.sqlite

import com.eltenix.analytics.internal.domain.events.abTests.AbTestsExperimentState
import com.eltenix.analytics.internal.domain.events.tutorial.TutorialMark
import com.eltenix.analytics.internal.storage.EventParam
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class SelectRecordsTest {

    /**
     * The two entries feed two different models, so a single record serves both modelCast checks.
     */
    private val records = SelectRecords(listOf(EventParam("step", SqlValue.Int(3)), EventParam("state", SqlValue.IntOrNull(null))))

    @Test
    fun getEventValueFindsByNameOrGivesNull() {
        assertEquals(SqlValue.Int(3), records.getEventValue("step"))
        // A name that is not in the record gives null rather than throwing.
        assertNull(records.getEventValue("absent"))
    }

    @Test
    fun modelCastChoosesTheModelByTableName() {
        assertEquals(TutorialMark(3), records.modelCast("tutorialMark"))
        // The IntOrNull(null) state survives as a null field instead of failing the cast.
        assertEquals(AbTestsExperimentState(null), records.modelCast("abTestExperimentsState"))
    }

    @Test(expected = IllegalStateException::class)
    fun modelCastRefusesAnUnknownTable() {
        // An unmapped table name must end in IllegalStateException, as the expected attribute
        // requires.
        records.modelCast("unknown")
    }
}
