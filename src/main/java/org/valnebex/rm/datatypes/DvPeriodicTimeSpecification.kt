/*
 * Declares a periodic time specification that adds no fields to DvTimeSpecification, only its own
 * serialized type name and a visitor hook using that name.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Open
@Serializable
@SerialName("DV_PERIODIC_TIME_SPECIFICATION")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_PERIODIC_TIME_SPECIFICATION")
open class DvPeriodicTimeSpecification() : DvTimeSpecification() {
    /**
     * Assigns the inherited value after the no-argument constructor has run.
     */
    constructor(value: DvParsable) : this() {
        this.value = value
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // visitProperties runs inside the lambda handed to withObject, along with this object,
        // attributeName and the type tag.
        ctx.withObject(attributeName, this, "DV_PERIODIC_TIME_SPECIFICATION") {
            visitProperties(ctx)
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
