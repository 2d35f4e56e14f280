/*
 * Holds an ordered list of revision history items and maps it to XML and kotlinx serialization as
 * REVISION_HISTORY. Visiting works in two steps: visit opens an object scope on the context, then
 * visitProperties opens a collection scope for items and passes the same context to each item.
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

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REVISION_HISTORY", propOrder = ["items"])
@Serializable
@SerialName("REVISION_HISTORY")
@Open
open class RevisionHistory : RmObject(), java.io.Serializable {
    /**
     * Starts as an empty list, so an empty history visits no items.
     */
    var items: List<RevisionHistoryItem> = mutableListOf()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // visitProperties runs inside the withObject lambda, so every item visit nests under this
        // object's scope.
        ctx.withObject(attributeName, this, "REVISION_HISTORY") { visitProperties(ctx) }
    }

    internal fun visitProperties(ctx: RmVisitorContext) {
        // Each item is visited under the attribute name "items", in list order.
        ctx.withCollection("items", items, this) {
            this.items.forEach { item -> item.visit("items", ctx) }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
