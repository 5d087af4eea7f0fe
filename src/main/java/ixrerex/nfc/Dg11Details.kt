/*
 * Copies each DG11File field into a serializable holder. It parses the full date of birth into a
 * Date and turns an empty other-names list into null. toString concatenates all twelve fields, and
 * list fields are joined through joinNames.
 */
package ixrerex.nfc

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.jmrtd.lds.icao.DG11File

class Dg11Details(dg11: DG11File) : Serializable {
    val custodyInformation: String? = dg11.custodyInformation

    /**
     * The date is parsed as yyyyMMdd in UTC, so "19800131" gives midnight UTC on that day. Any
     * exception from parsing, including one from a null input, yields null instead.
     */
    val dateOfBirth: Date? = SimpleDateFormat("yyyyMMdd", Locale.ENGLISH)
        .apply { timeZone = TimeZone.getTimeZone("UTC") }
        .run {
            try {
                parse(dg11.fullDateOfBirth)
            } catch (e: Exception) {
                null
            }
        }

    val nameOfHolder: String? = dg11.nameOfHolder

    /**
     * An empty list becomes null, so an empty list and a missing list look the same to callers and
     * to toString.
     */
    val otherNames: List<String>? = dg11.otherNames?.takeIf { it.isNotEmpty() }

    val otherValidTdNumbers: List<String>? = dg11.otherValidTDNumbers

    val permanentAddress: List<String>? = dg11.permanentAddress

    val personalNumber: String? = dg11.personalNumber

    val personalSummary: String? = dg11.personalSummary

    val placeOfBirth: List<String>? = dg11.placeOfBirth

    val profession: String? = dg11.profession

    val proofOfCitizenship: ByteArray? = dg11.proofOfCitizenship

    val title: String? = dg11.title

    /**
     * Fields are appended back to back with no separator, and null fields add nothing. The date
     * uses Date.toString, so its text follows the default time zone.
     */
    override fun toString(): String {
        val str = StringBuilder()

        str.append(custodyInformation ?: "")
        str.append(dateOfBirth?.toString() ?: "")
        str.append(nameOfHolder ?: "")
        str.append(otherNames?.run { joinNames(this) } ?: "")
        str.append(otherValidTdNumbers?.run { joinNames(this) } ?: "")
        str.append(permanentAddress?.run { joinNames(this) } ?: "")
        str.append(personalNumber ?: "")
        str.append(personalSummary ?: "")
        str.append(placeOfBirth?.run { joinNames(this) } ?: "")
        str.append(profession ?: "")
        str.append(proofOfCitizenship?.run { Arrays.toString(this) } ?: "")
        str.append(title ?: "")

        return str.toString()
    }

    companion object {
        /**
         * Every name, including the last, is followed by ", ", so ["A", "B"] gives "A, B, ". An
         * empty list gives an empty string.
         */
        fun joinNames(list: List<String>): String = list
            .fold(StringBuilder()) { builder, name -> builder.append(name + ", ") }
            .toString()
    }
}
