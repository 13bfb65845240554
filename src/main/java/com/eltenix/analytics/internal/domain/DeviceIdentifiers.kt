/*
 * Builds a DeviceIdentifiers from a row's advertisingId column, read as SqlValue.StringOrNull so a
 * NULL stays null; any other kind makes init throw.
 */
package com.eltenix.analytics.internal.domain

import com.eltenix.analytics.internal.storage.sqlite.SelectRecords
import com.eltenix.analytics.internal.storage.sqlite.SqlValue

data class DeviceIdentifiers(val advertisingId: String?) : DbModel {
    companion object {
        fun init(records: SelectRecords): DeviceIdentifiers {
            return DeviceIdentifiers((records.getEventValue("advertisingId") as SqlValue.StringOrNull).string)
        }
    }
}
