/*
 * Names a column and the ColumnType that getRecord uses to read it.
 */
package com.eltenix.analytics.internal.storage.sqlite

data class SelectParameter(val columnName: String, val columnType: ColumnType)
