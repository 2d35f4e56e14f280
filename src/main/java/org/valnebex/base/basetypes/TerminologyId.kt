package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TERMINOLOGY_ID")
@Serializable
@SerialName("TERMINOLOGY_ID")
@Open
open class TerminologyId() : ObjectId() {
    companion object {
        private const val serialVersionUID = 0L
    }

    constructor(value: String) : this() {
        this.value = value
    }

    /**
     * Process this object using a visitor.
     *
     * @param attributeName the name of this object's attribute
     * @param ctx the underlying visitor object
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // The type name given here is the same as the XML and serial name TERMINOLOGY_ID; keep
        // them in step if one changes.
        ctx.withObject(
            attributeName, this, "TERMINOLOGY_ID"
        ) {
            // A null value is skipped, so visitValue is only ever called with a non-null string.
            value?.let { ctx.visitValue("value", it, this) }
        }
    }
}
