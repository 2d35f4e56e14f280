/*
 * Models a table-shaped item structure whose rows are clusters, under the ITEM_TABLE name for XML
 * and kotlinx serialization. For a visitor, visit opens a locatable scope, then visitProperties
 * walks the inherited properties before the rows.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_TABLE", propOrder = ["rows"])
@Serializable
@SerialName("ITEM_TABLE")
@Open
open class ItemTable : ItemStructure() {
    companion object {
        private const val serialVersionUID: Long = 0L
    }

    var rows: List<Cluster> = ArrayList()

    override fun visit(attributeName: String, ctx: RmVisitorContext): Unit =
        ctx.withLocatable(attributeName, this, "ITEM_TABLE") { visitProperties(ctx) }

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        // Rows are visited in list order, and each one is visited under the attribute name "rows".
        ctx.withCollection("rows", rows, this) { rows.forEach { it.visit("rows", ctx) } }
    }

}
