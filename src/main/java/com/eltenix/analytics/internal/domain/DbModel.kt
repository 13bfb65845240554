package com.eltenix.analytics.internal.domain

/**
 * A row of one of the SDK's tables, built by SelectRecords.modelCast.
 */
interface DbModel
