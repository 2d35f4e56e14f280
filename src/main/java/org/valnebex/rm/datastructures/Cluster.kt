/*
 * Models a branch node whose items may be elements or further clusters. Its visit opens a
 * locatable scope named CLUSTER, visits the inherited properties, then visits the items in list
 * order inside a collection scope, recursing through nested clusters.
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
 * A branch of an item structure, or a row of a table.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CLUSTER", propOrder = ["items"])
@Serializable
@SerialName("CLUSTER")
@Open
open class Cluster : Item() {
    /**
     * Starts empty and is never null; the walk keeps the list order.
     */
    var items: MutableList<Item> = ArrayList()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withLocatable(attributeName, this, "CLUSTER") {
            visitProperties(ctx)
        }
    }

    /**
     * The collection scope opens even when items is empty, so the context sees an empty items
     * collection; each child is visited under the name items.
     */
    internal override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        ctx.withCollection("items", items, this) {
            items.forEach { it.visit("items", ctx) }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
