/*
 * Adapts the outcome of an MRTD chip read to the MrtdDataModel interface, using the check results,
 * the parsed file data and the raw MRZ string. The MRZ string is split into lines once, at
 * construction, using the document type in the data set's MRZInfo. The check getters turn the
 * first result of each check type into an outcome ordinal. getVerificationStatus folds all results
 * into a single status. The other getters read holder fields from the MRZInfo, the DG11 details or
 * the document data groups, and return null when those are absent.
 */
package ixrerex.nfc

import android.util.SparseArray
import com.ixrerex.commons.PersistWith
import com.ixrerex.core.IxrerexMrzData
import com.ixrerex.core.enums.EMRTDStatus
import com.ixrerex.core.models.MrtdDataModel
import java.util.Date
import java.util.SortedMap
import java.util.TreeMap
import org.jmrtd.lds.icao.MRZInfo

@PersistWith("MrtdDataModel")
class MrtdDataModelImpl(
    readResults: ArrayList<CheckResult>,
    val dataSet: MrtdFileData?,
    override val mrzString: String?
) : MrtdDataModel {

    /**
     * results is the same list object as readResults, so later changes the caller makes to that
     * list show up in every getter.
     */
    val results: List<CheckResult> = readResults

    override val mrzData: IxrerexMrzData = IxrerexMrzData().apply {
        if (mrzString != null && dataSet != null) {
            val mrzInfo: MRZInfo? = dataSet.mrzInfo
            // ID1 documents carry three 30-character lines, the others two lines of equal length
            if (mrzInfo?.documentType == MRZInfo.DOC_TYPE_ID1) {
                // The ID1 branch needs mrzString to hold at least 90 characters; a shorter string
                // throws StringIndexOutOfBoundsException while the object is being constructed.
                mrzLine1 = mrzString.substring(0, 30)
                mrzLine2 = mrzString.substring(30, 60)
                mrzLine3 = mrzString.substring(60, 90)
            } else {
                // An 88-character string gives two 44-character lines; with an odd length such as
                // 73, the second line gets the extra character (36 and 37).
                val length: Int = mrzString.length / 2
                mrzLine1 = mrzString.substring(0, length)
                mrzLine2 = mrzString.substring(length)
                mrzLine3 = null
            }
            // The validity flags are set only when both the MRZ string and the data set are
            // present; otherwise they keep their IxrerexMrzData defaults.
            dobValid = true
            idNumberValid = true
            expiryDateValid = true
            personalNumberValid = true
            compositeValid = true
        }
    }

    /**
     * This is computed on each access, so it is null when either dataSet or its mrzInfo is null,
     * and every getMrz getter then returns null too.
     */
    val mrzInfo: MRZInfo?
        get() = dataSet?.mrzInfo

    // Ordinal of the first result of the given type, or 2 when there is none or it has no outcome
    private fun checkResultOf(type: CheckType): Int =
        results.firstOrNull { it.type == type }?.outcome?.ordinal ?: 2

    /**
     * These getters return CheckOutcome ordinals, so reordering that enum changes the numbers
     * callers receive.
     */
    override fun getActiveAuthResult(): Int = checkResultOf(CheckType.ACTIVE_AUTH_CHECK)

    override fun getBacCheckResult(): Int = checkResultOf(CheckType.BAC_CHECK)

    override fun getDscCheckResult(): Int = checkResultOf(CheckType.PASSIVE_AUTH_DSC_CHECK)

    override fun getRootCertCheck(): Int = checkResultOf(CheckType.PASSIVE_AUTH_ROOT_CERT_CHECK)

    /**
     * Returns null without a data set, an empty array when there are neither DG11 details nor
     * document data groups, and otherwise the keys of the non-null fields: DG11 keys 0 to 12
     * first, then document group keys 13 to 20.
     */
    override fun getEncodedDataItems(): IntArray? {
        if (dataSet == null) {
            return null
        }
        val dg11Details: Dg11Details? = dataSet.dg11Details
        if (dg11Details == null && dataSet.documentDataGroups == null) {
            return intArrayOf()
        }
        val list = arrayListOf<Int>()
        if (dg11Details != null) {
            val sparseArray = SparseArray<Any?>()
            sparseArray.put(0, dg11Details.custodyInformation)
            sparseArray.put(1, dg11Details.dateOfBirth)
            sparseArray.put(2, dg11Details.nameOfHolder)
            sparseArray.put(3, dg11Details.otherNames)
            sparseArray.put(4, dg11Details.otherValidTdNumbers)
            sparseArray.put(5, dg11Details.permanentAddress)
            sparseArray.put(6, dg11Details.personalNumber)
            sparseArray.put(7, dg11Details.personalSummary)
            sparseArray.put(8, dg11Details.placeOfBirth)
            sparseArray.put(9, dg11Details.profession)
            sparseArray.put(10, dg11Details.proofOfCitizenship)
            sparseArray.put(12, dg11Details.title)
            // SparseArray keeps its keys sorted, so this loop yields keys in ascending order
            // whatever the put order; for example, only nameOfHolder and placeOfBirth being set
            // adds 2 and then 8.
            for (i in 0 until sparseArray.size()) {
                if (sparseArray.valueAt(i) != null) {
                    list.add(sparseArray.keyAt(i))
                }
            }
        }
        val documentDataGroups: DocumentDataGroups? = dataSet.documentDataGroups
        if (documentDataGroups != null) {
            val sparseArray2 = SparseArray<Any?>()
            sparseArray2.put(13, documentDataGroups.dg13)
            sparseArray2.put(14, documentDataGroups.issuingDate)
            sparseArray2.put(15, documentDataGroups.dg15)
            sparseArray2.put(16, documentDataGroups.dg16)
            sparseArray2.put(17, documentDataGroups.dg17)
            sparseArray2.put(18, documentDataGroups.dg18)
            sparseArray2.put(19, documentDataGroups.dg19)
            sparseArray2.put(20, documentDataGroups.dg20)
            for (i2 in 0 until sparseArray2.size()) {
                if (sparseArray2.valueAt(i2) != null) {
                    list.add(sparseArray2.keyAt(i2))
                }
            }
        }
        return list.toIntArray()
    }

    /**
     * Only the first hash-check result is used, and null is returned when there is none; details
     * that are not a SortedMap throw ClassCastException. Keys become strings in a TreeMap, so they
     * sort as text, with "10" before "2".
     */
    @Suppress("UNCHECKED_CAST")
    override fun getHtCheckResults(): Map<String, Int>? = results.firstOrNull { it.type == CheckType.PASSIVE_AUTH_HASH_CHECK }?.run {
        TreeMap<String, Int>().apply {
            (details as SortedMap<Int, CheckOutcome>).forEach { (id, value) ->
                this[id.toString()] = value.ordinal
            }
        }
    }

    override fun getIssuingDate(): Date? = dataSet?.documentDataGroups?.issuingDate

    /**
     * Filler '<' characters become spaces before the ends are trimmed, so "JOHN<<PAUL<<" becomes
     * "JOHN  PAUL" with the inner spaces kept.
     */
    override fun getMrzFirstName(): String? = mrzInfo?.secondaryIdentifier?.replace("<", " ")?.trim { it <= ' ' }

    override fun getMrzIdNumber(): String? = mrzInfo?.documentNumber

    override fun getMrzIssuingCountry(): String? = mrzInfo?.issuingState

    override fun getMrzLastName(): String? = mrzInfo?.primaryIdentifier

    override fun getMrzOriginatingCountry(): String? = mrzInfo?.nationality

    override fun getMrzPersonalNumber(): String? = mrzInfo?.personalNumber

    /**
     * The elements of placeOfBirth are joined with no separator between them.
     */
    override fun getPlaceOfBirth(): String? = dataSet?.dg11Details?.placeOfBirth?.let {
        StringBuilder().apply { it.forEach { s -> append(s) } }.toString()
    }

    /**
     * Results are applied in list order, and DENIED sticks once set. Example: active auth passes
     * (VERIFIED), then the DSC check fails (DENIED), then the hash check passes, and the status
     * stays DENIED. The status stays NOT_AVAILABLE when no check changes it.
     */
    override fun getVerificationStatus(): EMRTDStatus {
        var status = EMRTDStatus.NOT_AVAILABLE
        if (results.isNullOrEmpty()) {
            return status
        }
        results.forEach { checkResult ->
            when (checkResult.type) {
                CheckType.BAC_CHECK -> if (checkResult.isDenied) {
                    status = EMRTDStatus.DENIED
                }
                CheckType.ACTIVE_AUTH_CHECK,
                CheckType.PASSIVE_AUTH_DSC_CHECK,
                CheckType.PASSIVE_AUTH_HASH_CHECK,
                CheckType.PASSIVE_AUTH_ROOT_CERT_CHECK -> if (status != EMRTDStatus.DENIED && checkResult.outcome != CheckOutcome.NOT_AVAILABLE) {
                    status = if (checkResult.isFailed) EMRTDStatus.DENIED else EMRTDStatus.VERIFIED
                }
                else -> {
                }
            }
        }
        return status
    }

}
