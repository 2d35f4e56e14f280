package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A container structure for Items, based on a tree.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_TREE", propOrder = arrayOf("items"))
@Serializable
@SerialName("ITEM_TREE")
@Open
open class ItemTree : ItemStructure() {

    /**
     * List of Items which are directly attached to this Structure, either Elements or Clusters, under this node.
     *
     */
    open var items: MutableList<Item> = ArrayList()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        with(ctx) {
            // "ITEM_TREE" matches the XmlType and SerialName names above.
            withLocatable(attributeName = attributeName, locatable = this@ItemTree, aomType = "ITEM_TREE") {
                visitProperties(ctx = ctx)
            }
        }
    }

    internal override fun visitProperties(ctx: RmVisitorContext) {
        // Inherited properties are visited first, before any items.
        super.visitProperties(ctx = ctx)
        ctx.withCollection(attributeName = "items", collection = items, parent = this) {
            // Each child is visited under the same "items" name given to withCollection, so the
            // collection and its elements share one attribute.
            items.forEach { it.visit(attributeName = "items", ctx = ctx) }
        }
    }

    companion object {

        private const val serialVersionUID = 0L

    }

}
