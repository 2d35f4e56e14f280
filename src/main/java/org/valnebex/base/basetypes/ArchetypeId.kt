/*
 * Gives archetype identifiers their own type on top of ObjectId, named ARCHETYPE_ID for JAXB and
 * kotlinx serialization, and adds a constructor that sets the value plus its own visitor
 * traversal.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Formalised identifier of an Archetype.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ARCHETYPE_ID")
@Serializable
@SerialName("ARCHETYPE_ID")
@Open
open class ArchetypeId() : ObjectId() {
    companion object {
        private const val serialVersionUID: Long = 0L
    }

    constructor(value: String) : this() {
        this.value = value
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // The visit runs under the given attribute name with the type tag ARCHETYPE_ID, and the
        // value is reported inside that block with this ArchetypeId as its owner.
        ctx.withObject(attributeName, this, "ARCHETYPE_ID") {
            // A null value is skipped, so no "value" attribute is visited.
            value?.let { ctx.visitValue("value", it, this@ArchetypeId) }
        }
    }
}
