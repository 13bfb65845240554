/*
 * Translates between EventParam lists and the pieces of an Android SQLite query. createSelection
 * and parseWhereParameter build a WHERE clause with ? placeholders, and parseWhereParameter also
 * fills a parallel argument list in the same order, so the clause and its arguments must be built
 * through the same calls. getRecord reads the current cursor row column by column, sending each
 * declared column type to a private reader that wraps the value in the matching SqlValue, which
 * gives the List<EventParam> form that SelectRecords holds.
 */
package com.eltenix.analytics.internal.storage.sqlite

import android.database.Cursor
import com.eltenix.analytics.internal.storage.EventParam

class SqlCommand {

    companion object {

        /**
         * Joins an equality test for every param name with "and", so names a and b give "a = ? and
         * b = ?". Values are not read, so callers supply the arguments in the same order, and an
         * empty list gives null rather than an empty clause.
         */
        internal fun List<EventParam>.createSelection(): String? {
            if (isEmpty()) return null
            val builder = StringBuilder()

            forEach { param ->
                if (builder.isNotEmpty()) {
                    builder.append(" and ")
                }
                builder.append(param.name + " = ?")
            }

            return builder.toString()

        }

        /**
         * Reads only the current row, so the caller positions the cursor first. The result keeps
         * the order of the columns and names each entry by its column name.
         */
        internal fun getRecord(cursor: Cursor, columns: List<SelectParameter>): List<EventParam> {
            val data = mutableListOf<EventParam>()
            for (column in columns) {
                when (column.columnType) {
                    is ColumnTypeInt -> {
                        data.add(getInt(cursor, column.columnName))
                    }
                    is ColumnTypeLong -> {
                        data.add(getLong(cursor, column.columnName))
                    }
                    is ColumnTypeBoolean -> {
                        data.add(getBoolean(cursor, column.columnName))
                    }
                    is ColumnTypeDouble -> {
                        data.add(getDouble(cursor, column.columnName))
                    }
                    is ColumnTypeString -> {
                        data.add(getString(cursor, column.columnName))
                    }
                    is ColumnTypeIntOrNull -> {
                        data.add(getIntOrNull(cursor, column.columnName))
                    }
                    is ColumnTypeLongOrNull -> {
                        data.add(getLongOrNull(cursor, column.columnName))
                    }
                    is ColumnTypeDoubleOrNull -> {
                        data.add(getDoubleOrNull(cursor, column.columnName))
                    }
                    is ColumnTypeStringOrNull -> {
                        data.add(getStringOrNull(cursor, column.columnName))
                    }
                    else -> {
                        // Column types not covered above throw instead of being skipped, so no
                        // column is silently dropped from the record.
                        throw NoWhenBranchMatchedException()
                    }
                }
            }
            return data
        }


        /**
         * Adds one condition and its argument for a numeric value, writing the number as its
         * decimal string: for example, a Long 42 named count adds count followed by the pattern
         * text, and the argument "42".
         */
        private fun addNumber(param: EventParam, selectionBuilder: StringBuilder, selectionArgsList: MutableList<String?>, removerPattern: RemoverPattern) {
            if (selectionBuilder.isNotEmpty()) {
                selectionBuilder.append(" and ")
            }
            selectionBuilder.append(param.name + removerPattern.value)
            when (param.value) {
                is SqlValue.Int -> {
                    selectionArgsList.add(param.value.anInt.toString())
                }
                is SqlValue.Long -> {
                    selectionArgsList.add(param.value.aLong.toString())
                }
                is SqlValue.Double -> {
                    selectionArgsList.add(param.value.aDouble.toString())
                }
            }
        }

        /**
         * Appends one condition for param to selectionBuilder and its argument to
         * selectionArgsList, joining with "and" when the clause already has text, so calling it
         * for each param in order builds a full WHERE clause.
         */
        internal fun parseWhereParameter(param: EventParam, selectionBuilder: StringBuilder, selectionArgsList: MutableList<String?>, removerPattern: RemoverPattern) {
            // IntOrNull, LongOrNull and DoubleOrNull values match no branch, so they add neither a
            // condition nor an argument.
            when (param.value) {
                is SqlValue.Int -> {
                    addNumber(param, selectionBuilder, selectionArgsList, removerPattern)
                }
                is SqlValue.Long -> {
                    addNumber(param, selectionBuilder, selectionArgsList, removerPattern)
                }
                is SqlValue.Double -> {
                    addNumber(param, selectionBuilder, selectionArgsList, removerPattern)
                }
                is SqlValue.Boolean -> {
                    // Booleans go in as 1 or 0, the same encoding that getBoolean reads back.
                    if (selectionBuilder.isNotEmpty()) {
                        selectionBuilder.append(" and ")
                    }
                    selectionBuilder.append(param.name + removerPattern.value)
                    val value = when (param.value.aBoolean) {
                        true -> 1
                        false -> 0
                    }
                    selectionArgsList.add(value.toString())
                }
                is SqlValue.StringOrNull -> {
                    if (selectionBuilder.isNotEmpty()) {
                        selectionBuilder.append(" and ")
                    }
                    // The check scans the whole clause built so far, so the first string condition
                    // uses "LIKE ?" and later ones use the pattern text: strings a then b give "a
                    // LIKE ? and b" followed by the pattern.
                    if (!selectionBuilder.contains("LIKE")) {
                        selectionBuilder.append(param.name + " LIKE ?")
                    } else {
                        selectionBuilder.append(param.name + removerPattern.value)
                    }
                    // A null string is added to the list as a null argument.
                    selectionArgsList.add(param.value.string)
                }
                is SqlValue.String -> {
                    if (selectionBuilder.isNotEmpty()) {
                        selectionBuilder.append(" and ")
                    }
                    if (!selectionBuilder.contains("LIKE")) {
                        selectionBuilder.append(param.name + " LIKE ?")
                    } else {
                        selectionBuilder.append(param.name + removerPattern.value)
                    }
                    selectionArgsList.add(param.value.string)
                }
            }
        }


        // Android cursor reading functions
        private fun getString(cursor: Cursor, name: String): EventParam {
            // Reads the column without a null check, unlike getStringOrNull, which stores null for
            // SQL NULL.
            return EventParam(name, SqlValue.String(cursor.getString(cursor.getColumnIndex(name))))
        }

        private fun getStringOrNull(cursor: Cursor, name: String): EventParam {
            // getColumnIndex gives -1 for a column the cursor lacks, and the readers here use the
            // index as given.
            val index = cursor.getColumnIndex(name)
            val value = if (cursor.isNull(index)) null else cursor.getString(index)
            return EventParam(name, SqlValue.StringOrNull(value))
        }

        private fun getInt(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            return EventParam(name, SqlValue.Int(cursor.getInt(index)))
        }

        private fun getIntOrNull(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            val value = if (cursor.isNull(index)) null else cursor.getInt(index)
            return EventParam(name, SqlValue.IntOrNull(value))
        }

        private fun getBoolean(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            // Only a stored 1 becomes true, so 0, 2 or any other integer reads as false.
            return EventParam(name, SqlValue.Boolean(cursor.getInt(index) == 1))
        }

        private fun getLong(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            return EventParam(name, SqlValue.Long(cursor.getLong(index)))
        }

        private fun getLongOrNull(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            val value = if (cursor.isNull(index)) null else cursor.getLong(index)
            return EventParam(name, SqlValue.LongOrNull(value))
        }

        private fun getDouble(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            return EventParam(name, SqlValue.Double(cursor.getDouble(index)))
        }

        private fun getDoubleOrNull(cursor: Cursor, name: String): EventParam {
            val index = cursor.getColumnIndex(name)
            val value = if (cursor.isNull(index)) null else cursor.getDouble(index)
            return EventParam(name, SqlValue.DoubleOrNull(value))
        }
    }
}
