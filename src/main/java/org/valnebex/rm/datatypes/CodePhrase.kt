/*
 * Pairs a terminology id with a code string, and sets the XML element and serial names to the
 * snake_case RM attribute names. A walk reports the id as a nested object and the code as a plain
 * value, and equality and hashing use both fields.
 */
package org.valnebex.rm.datatypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.base.basetypes.TerminologyId

/**
 * A code of a terminology, with the id of that terminology.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CODE_PHRASE", propOrder = ["terminologyId", "codeString"])
@Serializable
@SerialName("CODE_PHRASE")
@Open
open class CodePhrase : RmObject(), java.io.Serializable {
    /**
     * Visited through its own visit under terminology_id, the same name used in XML and JSON.
     */
    @XmlElement(name = "terminology_id")
    @SerialName("terminology_id")
    var terminologyId: TerminologyId? = null

    /**
     * Reported as a plain value under code_string, with this phrase as parent; a null code is
     * skipped.
     */
    @XmlElement(name = "code_string")
    @SerialName("code_string")
    var codeString: String? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "CODE_PHRASE") {
            terminologyId?.visit("terminology_id", ctx)
            codeString?.let { ctx.visitValue("code_string", it, this) }
        }
    }

    /**
     * Equal only to an object of the exact same class whose terminology id, compared with its own
     * equals, and code string both match; two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CodePhrase

        return terminologyId == other.terminologyId && codeString == other.codeString
    }

    /**
     * Kept in step with equals, so two phrases with equal ids and the same code string hash alike.
     */
    override fun hashCode(): Int = Objects.hash(terminologyId, codeString)

    companion object {
        private const val serialVersionUID = 0L
    }
}
