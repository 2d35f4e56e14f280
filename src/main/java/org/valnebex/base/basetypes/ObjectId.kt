/*
 * Base of the identifier types: holds one string value and defines equality on it, bound to
 * OBJECT_ID for JAXB and kotlinx serialization, with the listed subclasses registered through
 * XmlSeeAlso. It declares no visit, so each concrete subclass supplies its own.
 */
package org.valnebex.base.basetypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the identifiers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJECT_ID", propOrder = ["value"])
@XmlSeeAlso(ArchetypeId::class, TemplateId::class, TerminologyId::class, UidBasedId::class)
@Serializable
@SerialName("OBJECT_ID")
@Open
abstract class ObjectId : RmObject(), java.io.Serializable {
    /**
     * The identifier text; null until set, and compared exactly as stored, with no trimming or
     * case folding.
     */
    var value: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Exact class match, so ids of different kinds never equal each other.
        if (javaClass != other?.javaClass) return false

        other as ObjectId

        // Two ids of the same class are equal when their values match, two null values included.
        return value == other.value
    }

    /**
     * Kept in step with equals, so equal ids hash alike; a null value hashes to 31, as
     * Objects.hash of one null element.
     */
    override fun hashCode(): Int = Objects.hash(value)

    companion object {
        private const val serialVersionUID = 0L
    }
}
