/*
 * Tags each column value with its Kotlin type so that row reading, WHERE arguments and model casts
 * agree on the kind. The nested names shadow kotlin.Int and its siblings, hence the fully
 * qualified field types. Data-class equality lets the tests compare values directly.
 */
package com.eltenix.analytics.internal.storage.sqlite

/**
 * A typed column value. Not sealed: callers' `when` statements list only the kinds they handle.
 */
abstract class SqlValue {
    data class Int(val anInt: kotlin.Int) : SqlValue()
    data class Long(val aLong: kotlin.Long) : SqlValue()
    data class Double(val aDouble: kotlin.Double) : SqlValue()
    data class Boolean(val aBoolean: kotlin.Boolean) : SqlValue()
    data class String(val string: kotlin.String) : SqlValue()
    data class StringOrNull(val string: kotlin.String?) : SqlValue()
    data class IntOrNull(val anInt: kotlin.Int?) : SqlValue()
    data class LongOrNull(val aLong: kotlin.Long?) : SqlValue()
    data class DoubleOrNull(val aDouble: kotlin.Double?) : SqlValue()
}
