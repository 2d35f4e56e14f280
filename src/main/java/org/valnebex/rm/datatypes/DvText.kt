/*
 * Plain text data value that enters the visitor walk as a DV_TEXT object scope, emitting the
 * inherited properties and then value. It overrides neither equals nor hashCode.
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
 * A text item, such as the name of a Locatable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TEXT", propOrder = ["value"])
@XmlSeeAlso(DvCodedText::class)
@Serializable
@SerialName("DV_TEXT")
@Open
open class DvText : DataValue() {
    var value: String? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_TEXT") {
            visitProperties(ctx)
        }
    }

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        // A null value adds no line of its own, leaving only what the parent emits inside the
        // scope.
        value?.let { ctx.visitValue("value", it, this) }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
