/*
 * Exercises SqlCommand's row reader and its WHERE-clause builders against an in-memory SQLite
 * database under Robolectric. getRecord takes the cursor's current row and a list of
 * SelectParameter and gives one entry per column, whose value is the typed SqlValue.
 * createSelection and parseWhereParameter turn EventParam lists into a selection string plus
 * string arguments, and each ? must line up with its argument.
 */
package com.eltenix.analytics.internal.storage.sqlite

import android.database.sqlite.SQLiteDatabase
import com.eltenix.analytics.internal.storage.EventParam
import com.eltenix.analytics.internal.storage.sqlite.SqlCommand.Companion.createSelection
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SqlCommandTest {

    @Test
    fun getRecordReadsEveryKindAndKeepsNullAsNull() {
        // With a null factory, create opens a database held only in memory, so each test starts
        // empty.
        val db = SQLiteDatabase.create(null)
        db.execSQL("CREATE TABLE t (i INTEGER, l INTEGER, b INTEGER, d REAL, s TEXT, i2 INTEGER, l2 INTEGER, d2 REAL, s2 TEXT)")
        // 5000000000 is beyond the Int range, so the l column only checks out if it is read as a
        // Long.
        db.execSQL("INSERT INTO t VALUES (7, 5000000000, 1, 1.5, 'x', 8, 9, 2.5, 'y')")
        // This row holds edge values: zeros, an empty string, 2 in the boolean column, and NULL in
        // every OrNull column.
        db.execSQL("INSERT INTO t VALUES (0, 0, 2, 0, '', NULL, NULL, NULL, NULL)")
        val columns = listOf(
            SelectParameter("i", ColumnTypeInt), SelectParameter("l", ColumnTypeLong),
            SelectParameter("b", ColumnTypeBoolean), SelectParameter("d", ColumnTypeDouble),
            SelectParameter("s", ColumnTypeString), SelectParameter("i2", ColumnTypeIntOrNull),
            SelectParameter("l2", ColumnTypeLongOrNull), SelectParameter("d2", ColumnTypeDoubleOrNull),
            SelectParameter("s2", ColumnTypeStringOrNull)
        )
        // Ordering by rowid makes rows[0] the first insert and rows[1] the second.
        val cursor = db.query("t", null, null, null, null, null, "rowid")
        val rows = mutableListOf<List<SqlValue>>()
        // getRecord reads the cursor's current row, so it is called only after moveToNext returns
        // true; map keeps just each entry's SqlValue.
        while (cursor.moveToNext()) rows.add(SqlCommand.getRecord(cursor, columns).map { it.value })
        cursor.close()

        assertEquals(listOf(
            SqlValue.Int(7), SqlValue.Long(5000000000), SqlValue.Boolean(true), SqlValue.Double(1.5),
            SqlValue.String("x"), SqlValue.IntOrNull(8), SqlValue.LongOrNull(9), SqlValue.DoubleOrNull(2.5),
            SqlValue.StringOrNull("y")
        ), rows[0])
        // A stored 1 read as true but 2 reads as false, so the boolean is not simply "non-zero".
        assertEquals(SqlValue.Boolean(false), rows[1][2])
        // drop(5) skips the five non-null columns; each OrNull column turns SQL NULL into its own
        // kind holding null.
        assertEquals(listOf(SqlValue.IntOrNull(null), SqlValue.LongOrNull(null), SqlValue.DoubleOrNull(null),
            SqlValue.StringOrNull(null)), rows[1].drop(5))
    }

    @Test
    fun createSelectionJoinsEqualitiesAndGivesNullForNone() {
        val params = listOf(EventParam("a", SqlValue.Int(1)), EventParam("b", SqlValue.String("x")))
        // Each parameter becomes "name = ?" and the parts are joined with " and "; the values
        // never appear in the string.
        assertEquals("a = ? and b = ?", params.createSelection())
        // An empty list gives null, which SQLiteDatabase.query takes as having no WHERE clause, so
        // every row is selected.
        assertNull(emptyList<EventParam>().createSelection())
    }

    @Test
    fun parseWhereParameterKeepsClausesAndArgumentsInOrder() {
        // The builder and the argument list are shared across calls and appended to in order, so
        // the i-th ? matches args[i].
        val builder = StringBuilder()
        val args = mutableListOf<String?>()
        listOf(
            EventParam("time", SqlValue.Long(100)), EventParam("sent", SqlValue.Boolean(true)),
            EventParam("name", SqlValue.String("a%")), EventParam("value", SqlValue.StringOrNull("v")),
            EventParam("state", SqlValue.IntOrNull(3))
        ).forEach { SqlCommand.parseWhereParameter(it, builder, args, RemoverPattern.LESS) }

        // Long and Boolean use the pattern's operator, while String uses LIKE whatever the
        // pattern. IntOrNull(3) adds nothing, and every clause after the first gets an " and "
        // prefix.
        assertEquals("time < ? and sent < ? and name LIKE ? and value < ?", builder.toString())
        // Arguments are strings: 100 becomes "100" and true becomes "1". The % in "a%" passes
        // through untouched, so LIKE matches any suffix.
        assertEquals(listOf("100", "1", "a%", "v"), args)
    }
}
