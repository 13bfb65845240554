/*
 * Builds a User from a row's userId column, which must be a SqlValue.String; otherwise the cast in
 * init throws.
 */
package com.eltenix.analytics.internal.domain

import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class User(val userId: String) : DbModel {
    companion object {
        fun init(records: SelectRecords): User {
            return User((records.getEventValue("userId") as SqlValue.String).string)
        }
    }
}
