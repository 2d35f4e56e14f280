/*
 * Pairs one version id with its list of audit details and maps them to XML and kotlinx
 * serialization as REVISION_HISTORY_ITEM. visit wraps visitProperties in an object scope. The
 * version id is visited first, then the audits inside a collection scope, so a visitor meets them
 * in the same order as propOrder.
 */
package org.valnebex.rm.common

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.valnebex.base.basetypes.ObjectVersionId

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REVISION_HISTORY_ITEM", propOrder = ["versionId", "audits"])
@Serializable
@SerialName("REVISION_HISTORY_ITEM")
@Open
open class RevisionHistoryItem : RmObject(), java.io.Serializable {
    /**
     * Starts as null until it is set; visitProperties skips it while it is null.
     */
    @XmlElement(name = "version_id", required = true) @Required @SerialName("version_id") var versionId: ObjectVersionId? = null

    /**
     * Starts as an empty list; each audit is visited under the name "audits".
     */
    @XmlElement(required = true) @Required var audits: List<AuditDetails> = mutableListOf()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "REVISION_HISTORY_ITEM") { visitProperties(ctx) }
    }

    internal fun visitProperties(ctx: RmVisitorContext) {
        // The safe call skips this visit when versionId is null. The visit runs before, and
        // outside, the audits collection scope.
        this.versionId?.visit("version_id", ctx)
        ctx.withCollection("audits", audits, this) {
            this.audits.forEach { audit -> audit.visit("audits", ctx) }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
