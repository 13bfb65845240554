/*
 * Wraps one row read from SQLite as a list of named EventParam values and turns it into a domain
 * model chosen by table name. getEventValue looks up a column by name, and modelCast hands the
 * whole record to the matching model's init, which can then read its fields through getEventValue.
 */
package com.eltenix.analytics.internal.storage.sqlite

import com.eltenix.analytics.internal.domain.DbModel
import com.eltenix.analytics.internal.domain.ElteNixUuid
import com.eltenix.analytics.internal.domain.DeviceIdentifiers
import com.eltenix.analytics.internal.domain.EventObject
import com.eltenix.analytics.internal.domain.Project
import com.eltenix.analytics.internal.domain.SdkTools
import com.eltenix.analytics.internal.domain.User
import com.eltenix.analytics.internal.domain.events.abTests.AbTestsExperiment
import com.eltenix.analytics.internal.domain.events.abTests.AbTestsExperimentState
import com.eltenix.analytics.internal.domain.events.abTests.AbTestsProject
import com.eltenix.analytics.internal.domain.events.abTests.RemoteConfigParameters
import com.eltenix.analytics.internal.domain.events.autoPurchases.AutoPurchasesMark
import com.eltenix.analytics.internal.domain.events.correncyPayment.PaymentMark
import com.eltenix.analytics.internal.domain.events.correncyPayment.SubscriptionInfo
import com.eltenix.analytics.internal.domain.events.currencyAccrual.CurrencyAccrualResource
import com.eltenix.analytics.internal.domain.events.currencyAccrual.LevelResource
import com.eltenix.analytics.internal.domain.events.people.PeopleCard
import com.eltenix.analytics.internal.domain.events.reports.Report
import com.eltenix.analytics.internal.domain.events.tutorial.TutorialMark
import com.eltenix.analytics.internal.storage.EventParam

/**
 * Holds the row's columns as EventParam entries. Lookups are linear and by exact name, so order
 * only matters when a name repeats.
 */
data class SelectRecords(val data: List<EventParam>) {
    /**
     * Returns the value of the first entry with this exact name, or null when no entry has it, so
     * a repeated name hides the later entries.
     */
    fun getEventValue(name: String): SqlValue? {
        return data.firstOrNull { it.name == name }?.value
    }

    /**
     * Picks the model type for the table and builds it from this record. A name that fits no
     * literal throws IllegalStateException through error.
     */
    fun modelCast(tableName: String): DbModel {
        // Each test asks whether the literal contains tableName, so a tableName that is only a
        // piece of a literal also matches, and the first branch in order wins: for example
        // "Resource" reaches CurrencyAccrualResource before LevelResource, and "abTestExperiments"
        // stops at AbTestsExperiment before the state branch.
        return when {
            "projects".contains(tableName) -> Project.init(this)

            "users".contains(tableName) -> User.init(this)

            "deviceIdentifiers".contains(tableName) -> DeviceIdentifiers.init(this)

            "events".contains(tableName) -> EventObject.init(this)

            "reports".contains(tableName) -> Report.init(this)

            "currencyAccrualResources".contains(tableName) -> CurrencyAccrualResource.init(this)

            "levelResource".contains(tableName) -> LevelResource.init(this)

            "paymentMarks".contains(tableName) -> PaymentMark.init(this)

            "tutorialMarkEntry".contains(tableName) -> TutorialMark.init(this)

            "peopleCards".contains(tableName) -> PeopleCard.init(this)

            "sdkTools".contains(tableName) -> SdkTools.init(this)

            "elteNixUuid".contains(tableName) -> ElteNixUuid.init(this)

            "subscriptions".contains(tableName) -> SubscriptionInfo.init(this)

            "abTestProject".contains(tableName) -> AbTestsProject.init(this)

            "abTestExperiments".contains(tableName) -> AbTestsExperiment.init(this)

            "abTestExperimentsState".contains(tableName) -> AbTestsExperimentState.init(this)

            "autoPurchasesMarks".contains(tableName) -> AutoPurchasesMark.init(this)

            "remoteConfigParameters".contains(tableName) -> RemoteConfigParameters.init(this)

            else -> error("DbModel with tableName $tableName has no associated object")
        }
    }

}
