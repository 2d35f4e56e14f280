/*
 * Models a reference to an object held elsewhere as an optional id, namespace and type, serialized
 * as OBJECT_REF, with its subclasses registered for JAXB. Its visit opens one object scope and
 * reports the three parts inside it, skipping any that are null.
 */
package org.valnebex.base.basetypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reference to an object held elsewhere, by its id, namespace and type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJECT_REF", propOrder = ["id", "namespace", "type"])
@XmlSeeAlso(PartyRef::class, AccessGroupRef::class, LocatableRef::class)
@Serializable
@SerialName("OBJECT_REF")
@Open
open class ObjectRef : RmObject(), java.io.Serializable {
    /**
     * Visited as a nested object through its own visit, not as a plain value.
     */
    var id: ObjectId? = null
    var namespace: String? = null
    var type: String? = null

    /**
     * The type name is fixed here, so a subclass that does not override visit, such as
     * LocatableRef, is reported as OBJECT_REF.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "OBJECT_REF") {
            // Children come in propOrder order: id, namespace, type; inside the lambda this still
            // refers to the ObjectRef, which becomes the parent of each value.
            id?.visit("id", ctx)
            namespace?.let { ctx.visitValue("namespace", it, this) }
            type?.let { ctx.visitValue("type", it, this) }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
