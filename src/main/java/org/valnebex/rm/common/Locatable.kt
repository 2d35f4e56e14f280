package org.valnebex.rm.common

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlAttribute
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlRootElement
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import org.valnebex.base.basetypes.UidBasedId
import org.valnebex.proc.taskplanning.DatasetSpec
import org.valnebex.proc.taskplanning.OrderRef
import org.valnebex.proc.taskplanning.PlanEvent
import org.valnebex.proc.taskplanning.PlanItem
import org.valnebex.proc.taskplanning.TaskAction
import org.valnebex.proc.taskplanning.TaskParticipation
import org.valnebex.rm.composition.Activity
import org.valnebex.rm.composition.Composition
import org.valnebex.rm.composition.ContentItem
import org.valnebex.rm.datastructures.Event
import org.valnebex.rm.datastructures.History
import org.valnebex.rm.datastructures.Item
import org.valnebex.rm.datastructures.ItemStructure
import org.valnebex.rm.datatypes.DvText

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCATABLE", propOrder = ["name", "uid", "links", "archetypeDetails", "feederAudit"])
@XmlSeeAlso(Composition::class, Folder::class, History::class, Event::class, ItemStructure::class, Item::class, ContentItem::class, Activity::class, PlanEvent::class, PlanItem::class, TaskAction::class, TaskParticipation::class, OrderRef::class, DatasetSpec::class)
@XmlRootElement
@Serializable
@SerialName("LOCATABLE")
@Open
abstract class Locatable : RmObject(), java.io.Serializable {
    /**
     * Current name given to this Locatable instance in the current context. May be coded or uncoded
     */
    @XmlElement(required = true)
    @Required
    var name: DvText? = null
    /**
     * Identifier of this archetyped content item.
     */
    var uid: UidBasedId? = null
    /**
     * Contextual links (hyperlinks) from this archetyped data structure to other items - other data or uris
     * of any type.
     */
    var links: List<Link> = ArrayList()
    /**
     * Details of the archetype used to transform the allowed structure of this instance.
     */
    @XmlElement(name = "archetype_details")
    @SerialName("archetype_details")
    var archetypeDetails: Archetyped? = null
    /**
     * Details of data used to feed this data, if not entered locally.
     */
    @XmlElement(name = "feeder_audit")
    @SerialName("feeder_audit")
    var feederAudit: FeederAudit? = null
    /**
     * node id within the archetype used to create this archetyped data structure.
     */
    @XmlAttribute(name = "archetype_node_id", required = true)
    @Required
    @SerialName("archetype_node_id")
    var archetypeNodeId: String? = null

    internal fun visitProperties(ctx: RmVisitorContext) {
        // Properties are visited in the XML element order, with archetype_node_id last. The names
        // passed are the serialized snake_case names, not the Kotlin property names.
        ctx.run {
            name?.let {
                it.visit("name", this)
            }
            uid?.let {
                it.visit("uid", this)
            }
            // Unlike the nullable properties, links always goes through withCollection, even when
            // the list is empty. Each element is then visited under the same "links" name.
            withCollection("links", links, this@Locatable) {
                links.forEach {
                    it.visit("links", this)
                }
            }
            archetypeDetails?.let {
                it.visit("archetype_details", this)
            }
            feederAudit?.let {
                it.visit("feeder_audit", this)
            }
            archetypeNodeId?.let {
                // archetypeNodeId is a plain String, so it is passed as a value with this
                // Locatable as owner instead of being visited as a child object.
                visitValue("archetype_node_id", it, this@Locatable)
            }
        }
    }

    companion object {
        /**
         * A fixed UID keeps the Java-serialized form from depending on the computed class hash.
         */
        private const val serialVersionUID = 0L
    }
}
