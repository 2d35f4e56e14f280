/*
 * Models the leaf node of an item structure, which holds one optional data value. Its visit opens
 * a locatable scope named ELEMENT and reports the inherited properties before the value.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.datatypes.DataValue

/**
 * The leaf of an item structure, holding one data value.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ELEMENT", propOrder = ["value"])
@Serializable
@SerialName("ELEMENT")
@Open
open class Element : Item() {
    var value: DataValue? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withLocatable(attributeName, this, "ELEMENT") {
            visitProperties(ctx)
        }
    }

    /**
     * The value is visited last, through its own visit, so its runtime type decides the scope it
     * opens; a null value adds nothing.
     */
    internal override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        value?.visit("value", ctx)
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
