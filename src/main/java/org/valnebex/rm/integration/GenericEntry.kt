package org.valnebex.rm.integration

import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable
import org.valnebex.rm.composition.ContentItem
import org.valnebex.rm.datastructures.ItemTree

/**
 * A contentItem subtype which allows arbitrary data to be stored in valneBex
 * structure.
 *
 * The data attribute is of the tree data structure only.
 *
 * GENERIC_ENTRY inherits archetype_node_id, archetype_details and feeder_audit
 * attributes via CONTENT_ITEM.
 * archetype_details is normally used to identify the data content name
 * space, schema or tag set used to tag the tree structure.
 *
 * Inherited Attribute Summary
 * * **[name][Locatable.name] : [DvText]** (Inherited from [ContentItem]) - Name of this Locatable.
 * * **[uid][Locatable.uid] : [UidBasedId]** (Inherited from [ContentItem]) - Unique identifier for the Locatable.
 * * **[links][Locatable.links] : [List]<[Link]>** (Inherited from [ContentItem]) - Links to other Locatable items, from this Locatable.
 * * **[archetypeDetails][Locatable.archetypeDetails] : [Archetyped]** (Inherited from [ContentItem]) - Details of the archetypes and templates used to create this item.
 * * **[feederAudit][Locatable.feederAudit] : [FeederAudit]** (Inherited from [ContentItem]) - Feeder audit details for items sourced from other systems.
 *
 * @property data Tree structured data of this item.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GENERIC_ENTRY", propOrder = ["data"])
@Serializable
@SerialName("GENERIC_ENTRY")
@Open
public class GenericEntry : ContentItem() {
    /**
     * Declared nullable although the XML schema marks it required, so an instance can exist before
     * data is set; the visitor skips it while it is null.
     */
    @XmlElement(required = true)
    @Required
    var data: ItemTree? = null

    /**
     * Standard visitor acceptor method.
     *
     * @param attributeName name of attribute given to visited object by parent
     * @param ctx holds public visitor object and other context information
     */
    override public fun visit(attributeName: String, ctx: RmVisitorContext): Unit =
        ctx.withLocatable(attributeName, this, "GENERIC_ENTRY") { visitProperties(ctx) }

    /**
     * Inherited ContentItem attributes are visited before data, so visitors see them first.
     */
    internal override fun visitProperties(ctx: RmVisitorContext): Unit {
        super.visitProperties(ctx)
        // A null tree is skipped rather than visited, so an entry without data reports only its
        // inherited attributes.
        data?.visit("data", ctx)
    }

    public companion object {
        /**
         * A const in the companion compiles to a static field on GenericEntry, which is where Java
         * serialization reads this value.
         */
        private const val serialVersionUID: Long = 0L
    }
}
