// Stand-in for the SDK core's chip verification status (com.ixrerex.core.enums, not served).
package com.ixrerex.core.enums

enum class EMRTDStatus { NOT_AVAILABLE, DENIED, VERIFIED }
