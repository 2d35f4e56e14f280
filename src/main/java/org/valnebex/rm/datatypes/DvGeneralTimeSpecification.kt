package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DV_GENERAL_TIME_SPECIFICATION class.
 * A representation for a generic time specification which is normally periodic (as opposed to one-time).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_GENERAL_TIME_SPECIFICATION")
@Serializable
@SerialName("DV_GENERAL_TIME_SPECIFICATION")
@Open
open class DvGeneralTimeSpecification() : DvTimeSpecification() {
    /**
     * Construct with the given value.
     *
     * @param value The value to set.
     */
    constructor(value: DvParsable) : this() {
        // The parsable value holds the periodic specification itself; this class adds no fields of
        // its own.
        this.value = value
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // Uses its own type name so visitors can tell this from other DvTimeSpecification
        // subtypes.
        ctx.withObject(attributeName, this, "DV_GENERAL_TIME_SPECIFICATION") {
            visitProperties(ctx)
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
