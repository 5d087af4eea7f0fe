// Stand-in for the SDK core's models (com.ixrerex.core.models, not served): the fields its parts read.
package com.ixrerex.core.models

import com.ixrerex.core.IxrerexMrzData
import com.ixrerex.core.enums.EMRTDStatus
import com.ixrerex.core.model.StaticModel
import java.util.Date

open class ScanPartModel : StaticModel()

class SettingsModel(val isAnalyticsEnabled: Boolean)

class DocfinderSettingsModel(
    val docFinderModelInitTimeoutInMs: Long?,
    val docFinderSamplingTimeInMs: Long,
    val docFinderFrameRateThreshold: Long,
    val docFinderViolationLimit: Int
)

class ExtractionModeModel {
    var docFinderEnabled = true
}

interface MrtdDataModel {
    val mrzString: String?
    val mrzData: IxrerexMrzData
    fun getActiveAuthResult(): Int
    fun getBacCheckResult(): Int
    fun getDscCheckResult(): Int
    fun getRootCertCheck(): Int
    fun getEncodedDataItems(): IntArray?
    fun getHtCheckResults(): Map<String, Int>?
    fun getIssuingDate(): Date?
    fun getMrzFirstName(): String?
    fun getMrzIdNumber(): String?
    fun getMrzIssuingCountry(): String?
    fun getMrzLastName(): String?
    fun getMrzOriginatingCountry(): String?
    fun getMrzPersonalNumber(): String?
    fun getPlaceOfBirth(): String?
    fun getVerificationStatus(): EMRTDStatus
}
