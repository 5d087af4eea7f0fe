// Stand-in for the ID-verification SDK core (com.ixrerex.core, not served): the host types its parts use.
package com.ixrerex.core

import android.content.Context

class Controller

class MobileContext(val context: Context)

class IxrerexMrzData {
    var mrzLine1: String? = null
    var mrzLine2: String? = null
    var mrzLine3: String? = null
    var dobValid = false
    var idNumberValid = false
    var expiryDateValid = false
    var personalNumberValid = false
    var compositeValid = false
}
