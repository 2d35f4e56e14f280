/*
 * Adds a defining code to a text value. Visiting opens an object scope named DV_CODED_TEXT and
 * runs visitProperties inside it, which first visits what DvText defines and then the defining
 * code.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A text item whose value is the rubric of a code from a terminology.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_CODED_TEXT", propOrder = ["definingCode"])
@Serializable
@SerialName("DV_CODED_TEXT")
@Open
open class DvCodedText : DvText() {
    /**
     * Named defining_code in XML, in JSON and in the walk alike.
     */
    @XmlElement(name = "defining_code")
    @SerialName("defining_code")
    var definingCode: CodePhrase? = null

    /**
     * The type name is fixed here, so a subclass needs its own visit override to be reported under
     * its own name.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_CODED_TEXT") {
            visitProperties(ctx)
        }
    }

    /**
     * Keeps the inherited internal visibility; super runs first, so inherited properties are
     * reported before defining_code.
     */
    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        definingCode?.visit("defining_code", ctx)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
