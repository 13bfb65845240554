/*
 * Each value is appended after a column name, so LESS gives "time < ?" with the value bound
 * separately.
 */
package com.eltenix.analytics.internal.storage.sqlite

/**
 * The comparison written after a column name in a WHERE clause.
 */
enum class RemoverPattern(val value: String) {
    EQUAL(" = ?"),
    LESS(" < ?")
}
