/*
 * Abstract base for time specifications whose value is a DvParsable. Subclasses supply visit with
 * their own type name and share visitProperties. It emits the inherited properties and then visits
 * value as a nested object under the attribute name value, skipping it when null.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the time specifications, whose value is a parsable text.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TIME_SPECIFICATION", propOrder = ["value"])
@XmlSeeAlso(DvGeneralTimeSpecification::class, DvPeriodicTimeSpecification::class)
@Serializable
@SerialName("DV_TIME_SPECIFICATION")
@Open
abstract class DvTimeSpecification : DataValue() {
    var value: DvParsable? = null

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        value?.visit("value", ctx)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
