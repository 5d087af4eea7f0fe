package ixrerex.nfc

enum class CheckType {
    BAC_CHECK,
    ACTIVE_AUTH_CHECK,
    PASSIVE_AUTH_DSC_CHECK,
    PASSIVE_AUTH_ROOT_CERT_CHECK,
    PASSIVE_AUTH_HASH_CHECK
}

/**
 * The ordinal is what the data model reports; NOT_AVAILABLE (2) stands for a check that was not run.
 */
enum class CheckOutcome { SUCCEEDED, FAILED, NOT_AVAILABLE, DENIED }

/**
 * One check of a chip read. For the hash check, details maps each data group number to its outcome.
 */
class CheckResult(val type: CheckType, val outcome: CheckOutcome?, val details: Any? = null) {
    /**
     * A null outcome is neither denied nor failed, so both flags read false for it.
     */
    val isDenied: Boolean
        get() = outcome == CheckOutcome.DENIED

    val isFailed: Boolean
        get() = outcome == CheckOutcome.FAILED
}
