/*
 * Declares FEEDER_AUDIT as a concrete RM object for JAXB and kotlinx serialization. Visiting it
 * opens one object scope under that type name with no child calls inside.
 */
package org.valnebex.rm.common

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * FEEDER_AUDIT; no fields of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FEEDER_AUDIT")
@Serializable
@SerialName("FEEDER_AUDIT")
@Open
open class FeederAudit : RmObject(), java.io.Serializable {
    /**
     * The empty block still has the context open the scope, so the object is reported even though
     * nothing beneath it is.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "FEEDER_AUDIT") {}
    }

    /**
     * The companion const compiles to a static field that Java serialization reads as the version
     * id.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
