/*
 * Models a SECTION content item that holds an ordered list of nested content items, serializable
 * through kotlinx and JAXB, and walks those children during visitor traversal.
 */
package org.valnebex.rm.composition

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Open
@Serializable
@SerialName(value = "SECTION")
@XmlAccessorType(value = XmlAccessType.FIELD)
@XmlType(name = "SECTION", propOrder = ["items"])
class Section() : ContentItem() {

    var items: MutableList<ContentItem> = mutableListOf()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // Properties are visited inside this block, so every child is visited within this
        // section's locatable context.
        ctx.withLocatable(attributeName, this, "SECTION") {
            visitProperties(ctx)
        }
    }

    override fun visitProperties(ctx: RmVisitorContext) {
        // Inherited properties are visited first, then items in list order under the "items"
        // attribute.
        super.visitProperties(ctx)
        ctx.withCollection("items", items, this) {
            items.forEach { item ->
                item.visit("items", ctx)
            }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
