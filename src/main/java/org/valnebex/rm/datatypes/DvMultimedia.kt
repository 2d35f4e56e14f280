/*
 * Declares DV_MULTIMEDIA as an encapsulated data value with no fields of its own. Its visit opens
 * an object scope under that name and visits only the inherited properties.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Encapsulated multimedia content; no members of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_MULTIMEDIA")
@Serializable
@SerialName("DV_MULTIMEDIA")
@Open
open class DvMultimedia : DvEncapsulated() {
    /**
     * Overrides only to set the type name; the children come from the inherited visitProperties
     * chain.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_MULTIMEDIA") {
            visitProperties(ctx)
        }
    }

    /**
     * Pins the Java serialization version id, so it is not computed from the class shape.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
