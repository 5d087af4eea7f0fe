package ixrerex.nfc

import java.util.Date
import org.jmrtd.lds.icao.MRZInfo

/**
 * What a chip read gave: the MRZ of DG1, the DG11 details and the other data groups.
 */
class MrtdFileData(val mrzInfo: MRZInfo?, val dg11Details: Dg11Details?, val documentDataGroups: DocumentDataGroups?)

/**
 * Data groups 13 and 15 to 20 as read (null when absent), and the issuing date of DG12.
 */
class DocumentDataGroups @JvmOverloads constructor(
    val dg13: Any? = null,
    val issuingDate: Date? = null,
    val dg15: Any? = null,
    val dg16: Any? = null,
    val dg17: Any? = null,
    val dg18: Any? = null,
    val dg19: Any? = null,
    val dg20: Any? = null
)
