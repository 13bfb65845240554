/*
 * A column name paired with its typed value. It is both the output of reading a row and the input
 * when matching rows in WHERE clauses.
 */
package com.eltenix.analytics.internal.storage

import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class EventParam(val name: String, val value: SqlValue)
