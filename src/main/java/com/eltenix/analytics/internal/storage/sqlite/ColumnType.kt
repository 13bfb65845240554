/*
 * There is one singleton per SqlValue kind. The OrNull ones turn SQL NULL into a null value, and
 * ColumnTypeBoolean gives true for a stored 1 and false for 2.
 */
package com.eltenix.analytics.internal.storage.sqlite

/**
 * How SqlCommand.getRecord reads a column into a SqlValue kind.
 */
abstract class ColumnType

object ColumnTypeInt : ColumnType()
object ColumnTypeLong : ColumnType()
object ColumnTypeBoolean : ColumnType()
object ColumnTypeDouble : ColumnType()
object ColumnTypeString : ColumnType()
object ColumnTypeIntOrNull : ColumnType()
object ColumnTypeLongOrNull : ColumnType()
object ColumnTypeDoubleOrNull : ColumnType()
object ColumnTypeStringOrNull : ColumnType()
