/*
 * Base of the ordered data values: holds an optional normal range, a list of other reference
 * ranges and an optional normal status. Subclasses open their own object scope and call
 * visitProperties, which reports these three in propOrder order. Equality requires the exact same
 * class and equal values of all three, and subclasses such as DvDuration add their own fields on
 * top.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the data values that have an order, with their reference ranges.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_ORDERED", propOrder = ["normalRange", "otherReferenceRanges", "normalStatus"])
@XmlSeeAlso(DvTemporal::class, DvDuration::class)
@Serializable
@SerialName("DV_ORDERED")
@Open
abstract class DvOrdered : DataValue() {
    @XmlElement(name = "normal_range")
    @SerialName("normal_range")
    var normalRange: DvInterval? = null

    /**
     * Starts empty and is never null, so the walk and equals never need a null check on it.
     */
    @XmlElement(name = "other_reference_ranges")
    @SerialName("other_reference_ranges")
    var otherReferenceRanges: MutableList<ReferenceRange> = ArrayList()

    @XmlElement(name = "normal_status")
    @SerialName("normal_status")
    var normalStatus: CodePhrase? = null

    /**
     * The collection scope opens even when the list is empty, so the context always sees
     * other_reference_ranges; a null range or status is skipped.
     */
    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        normalRange?.visit("normal_range", ctx)
        ctx.withCollection("other_reference_ranges", otherReferenceRanges, this) {
            otherReferenceRanges.forEach { it.visit("other_reference_ranges", ctx) }
        }
        normalStatus?.visit("normal_status", ctx)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DvOrdered

        // Lists compare element by element with ReferenceRange's equals, so the same ranges in
        // another order are unequal.
        return normalRange == other.normalRange &&
                otherReferenceRanges == other.otherReferenceRanges &&
                normalStatus == other.normalStatus
    }

    /**
     * Uses the same three fields as equals, so equal objects hash alike.
     */
    override fun hashCode(): Int = Objects.hash(normalRange, otherReferenceRanges, normalStatus)

    /**
     * Pins the Java serialization version id, so it is not computed from the class shape.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
