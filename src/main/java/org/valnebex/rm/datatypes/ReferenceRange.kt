/*
 * Pairs a text meaning with an interval, and both are marked as required. Visiting opens a
 * "REFERENCE_RANGE" scope and walks `meaning` and then `range`. This is the same order the XML
 * `propOrder` gives.
 */
package org.valnebex.rm.datatypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Open
@Serializable
@SerialName("REFERENCE_RANGE")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REFERENCE_RANGE", propOrder = ["meaning", "range"])
open class ReferenceRange() : RmObject(), java.io.Serializable {

    @Required
    @XmlElement(required = true)
    var meaning: DvText? = null

    @Required
    @XmlElement(required = true)
    var range: DvInterval? = null

    constructor(meaning: DvText, range: DvInterval) : this() {
        this.meaning = meaning
        this.range = range
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "REFERENCE_RANGE") {
            visitProperties(ctx)
        }
    }

    /**
     * Not an override, unlike in `DvUri`. Each property is delegated to its own `visit` under its
     * attribute name. A null property is silently skipped rather than reported.
     */
    internal fun visitProperties(ctx: RmVisitorContext) {
        meaning?.visit("meaning", ctx)
        range?.visit("range", ctx)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
