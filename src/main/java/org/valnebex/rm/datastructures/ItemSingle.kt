/*
 * Models an item structure that holds exactly one Element, named ITEM_SINGLE for both kotlinx
 * serialization and JAXB XML. A visit passes ctx.withLocatable this object and its type name, plus
 * a block that runs visitProperties, which walks the inherited properties and then the item.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A variation of ItemStructure which allows one element as its contents.
 */
@Serializable
@SerialName("ITEM_SINGLE")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_SINGLE", propOrder = ["item"])
@Open
open class ItemSingle : ItemStructure() {
    companion object {
        private const val serialVersionUID: Long = 0L
    }

    /**
     * Marked required for XML and validation, yet nullable with a null default so an instance can
     * be created empty and filled in afterwards.
     */
    @XmlElement(required = true)
    @Required
    var item: Element? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withLocatable(attributeName, this, "ITEM_SINGLE") {
            visitProperties(ctx)
        }
    }

    internal override fun visitProperties(ctx: RmVisitorContext) {
        // The parent's properties are visited first, so the item always comes after them in visit
        // order.
        super.visitProperties(ctx)
        // A null item is skipped without error.
        item?.visit("item", ctx)
    }
}
