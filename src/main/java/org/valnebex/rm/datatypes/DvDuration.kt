/*
 * Holds a duration as an unparsed string on top of DvOrdered's ranges and status. Visiting reports
 * the inherited ranges and status first and the value last, and equality and hashing extend
 * DvOrdered's with the value.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A duration, such as the accuracy of a date and time, as text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_DURATION", propOrder = ["value"])
@Serializable
@SerialName("DV_DURATION")
@Open
open class DvDuration : DvOrdered() {
    /**
     * Not parsed or checked here; any text, or null, is kept as given.
     */
    var value: String? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_DURATION") {
            visitProperties(ctx)
        }
    }

    /**
     * The value comes after normal_range, other_reference_ranges and normal_status because super
     * runs first; a null value is skipped.
     */
    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        value?.let { ctx.visitValue("value", it, this) }
    }

    /**
     * DvOrdered.equals checks the exact class first and && short-circuits, so the cast only runs
     * once other is known to be a DvDuration.
     */
    override fun equals(other: Any?): Boolean = super.equals(other) && value == (other as DvDuration).value

    /**
     * Adds the value's hash to the inherited one; a null value adds 31, from Objects.hash of one
     * null element.
     */
    override fun hashCode(): Int = super.hashCode() + Objects.hash(value)

    companion object {
        private const val serialVersionUID = 0L
    }
}
