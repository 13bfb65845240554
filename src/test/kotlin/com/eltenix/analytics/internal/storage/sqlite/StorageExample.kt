/*
 * Shows the read path from end to end. A WHERE clause and its string arguments go to
 * SQLiteDatabase.query, each cursor row goes through getRecord into a SelectRecords, and modelCast
 * turns that into a model.
 */
package com.eltenix.analytics.internal.storage.sqlite

import android.database.sqlite.SQLiteDatabase
import com.eltenix.analytics.internal.storage.EventParam
import com.eltenix.analytics.internal.storage.sqlite.SqlCommand.Companion.createSelection
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The library's example, not a test: run it with `mvn -B test -Dtest=StorageExample`.
 * It stores tutorial marks, queries them with a "less than" and an equality WHERE clause, and prints each row's model.
 */
@RunWith(RobolectricTestRunner::class)
class StorageExample {

    @Test
    fun run() {
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE tutorialMarkEntry (step INTEGER)")
        // The steps skip 4, so the "less than 3" and "equal to 5" queries pick different,
        // non-empty sets.
        for (step in listOf(1, 2, 3, 5)) db.execSQL("INSERT INTO tutorialMarkEntry (step) VALUES (?)", arrayOf(step))

        val less = StringBuilder()
        val lessArgs = mutableListOf<String?>()
        // With LESS, the builder gets "step < ?" and lessArgs gets "3", so the rows with steps 1
        // and 2 match.
        SqlCommand.parseWhereParameter(EventParam("step", SqlValue.Int(3)), less, lessArgs, RemoverPattern.LESS)
        val equal = listOf(EventParam("step", SqlValue.Int(5)))

        // createSelection builds only the text "step = ?", so the argument "5" is written by hand
        // and must match the value in the equal list.
        for ((selection, args) in listOf(less.toString() to lessArgs, equal.createSelection() to listOf("5"))) {
            println("WHERE $selection $args")
            // The selection and its arguments go in as separate parameters, so each value is bound
            // to its ? rather than pasted into the SQL.
            val cursor = db.query("tutorialMarkEntry", null, selection, args.toTypedArray(), null, null, null)
            while (cursor.moveToNext()) {
                // The SelectParameter name must match the table's column, and ColumnTypeInt yields
                // the SqlValue.Int that TutorialMark.init casts to.
                val records = SelectRecords(SqlCommand.getRecord(cursor, listOf(SelectParameter("step", ColumnTypeInt))))
                // The model class is chosen only by the table name passed here; an unmapped name
                // would throw IllegalStateException, as SelectRecordsTest checks.
                println(records.modelCast("tutorialMarkEntry"))
            }
            cursor.close()
        }
    }
}
