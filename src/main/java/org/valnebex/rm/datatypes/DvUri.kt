/*
 * Represents a URI value as a data value that both kotlinx serialization and JAXB can read and
 * write, with JAXB emitting the `value` element as an anyURI. Equality and hashing depend only on
 * `value` and the exact runtime class. Visiting opens a "DV_URI" scope, visits the inherited
 * properties, and then visits `value` if it is set.
 */
package org.valnebex.rm.datatypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlSchemaType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.Polymorphic
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Open
@Serializable
@SerialName("DV_URI")
@Polymorphic
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_URI", propOrder = ["value"])
@XmlSeeAlso(DvEhrUri::class)
open class DvUri() : DataValue() {

    @Required
    @XmlElement(required = true)
    @XmlSchemaType(name = "anyURI")
    var value: String? = null

    constructor(value: String) : this() {
        this.value = value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing `javaClass` keeps `equals` symmetric: a `DvUri` never equals a subclass
        // instance that holds the same string.
        if (javaClass != other?.javaClass) return false

        other as DvUri

        if (value != other.value) return false

        return true
    }

    /**
     * Hashes only `value`, matching `equals`; a null value still hashes without error.
     */
    override fun hashCode(): Int = Objects.hash(value)

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "DV_URI") {
            visitProperties(ctx)
        }
    }

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        // A null value is skipped, so the visitor gets no "value" entry.
        value?.let { ctx.visitValue("value", it, this) }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
