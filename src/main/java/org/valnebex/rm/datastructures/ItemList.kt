/*
 * Declares ITEM_LIST, a concrete item structure with no fields of its own. Its visit opens a
 * locatable scope under that name and leaves the children to the inherited visitProperties.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A variation of ItemStructure holding a list of elements; no members of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_LIST")
@Serializable
@SerialName("ITEM_LIST")
@Open
open class ItemList : ItemStructure() {
    /**
     * The type name passed here is the one the context sees, so a subclass must override visit to
     * be reported under its own name.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withLocatable(attributeName, this, "ITEM_LIST") {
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
