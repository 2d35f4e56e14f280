/*
 * Stores a date-time as text on top of the temporal base type. The factories format java.time
 * values into ISO offset strings. Equality and hashing combine the base fields with the string.
 * Visiting registers the object under the type name before walking the base properties and then
 * the value.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import java.time.OffsetDateTime
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmOverloads
import kotlin.jvm.JvmStatic

@Open
@Serializable
@SerialName("DV_DATE_TIME")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_DATE_TIME", propOrder = ["value"])
open class DvDateTime() : DvTemporal() {

    /**
     * JvmOverloads generates Java overloads for the trailing defaults; each delegates to the
     * no-arg constructor and then assigns the fields.
     */
    @JvmOverloads
    constructor(
        value: String,
        accuracy: DvDuration? = null,
        magnitudeStatus: String? = null,
        normalRange: DvInterval? = null,
        otherReferenceRanges: MutableList<ReferenceRange> = ArrayList(),
        normalStatus: CodePhrase? = null
    ) : this() {
        this.value = value
        this.accuracy = accuracy
        this.magnitudeStatus = magnitudeStatus
        this.normalRange = normalRange
        this.otherReferenceRanges = otherReferenceRanges
        this.normalStatus = normalStatus
    }

    @Required
    @XmlElement(required = true)
    var value: String? = null

    companion object {

        private const val serialVersionUID = 0L

        @JvmStatic
        fun create(dateTime: ZonedDateTime): DvDateTime {
            // The ISO offset format keeps only the offset, so a zone region ID on the input is not
            // stored in the string.
            return DvDateTime(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime))
        }

        @JvmStatic
        fun create(dateTime: OffsetDateTime): DvDateTime {
            return DvDateTime(DateTimeFormatter.ISO_OFFSET_DATE_TIME.format(dateTime))
        }
    }

    override fun equals(other: Any?): Boolean {
        when {
            this === other -> {
                return true
            }

            // Comparing exact classes means an instance of a subclass never equals a plain
            // DvDateTime.
            javaClass != other?.javaClass -> {
                return false
            }

            !super.equals(other) -> {
                return false
            }

            else -> {
                // Values compare as text, so the same instant written with different offsets is
                // unequal.
                return value == (other as DvDateTime).value
            }
        }
    }

    override fun hashCode(): Int {
        // Combines the base hash with the value hash, matching the fields that equals compares.
        return super.hashCode() + Objects.hash(value)
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_DATE_TIME") { visitProperties(ctx) }
    }

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        // A null value is skipped rather than visited.
        value?.let { ctx.visitValue("value", it, this) }
    }

}
