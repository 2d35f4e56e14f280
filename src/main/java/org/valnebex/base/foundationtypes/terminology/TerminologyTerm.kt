package org.valnebex.base.foundationtypes.terminology

import care.better.platform.annotation.Open
import care.better.platform.annotation.Required

import java.io.Serializable

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType

/**
 * Class defining term from terminology, used as both generic representation of a terminology
 * term, and as externally-used and referenced terminology representation.
 *
 * @property concept Code of this term in the designated terminology. Mandatory. Corresponds to `CODE_PHRASE.code_string`
 * @property text Rubric of this term in the designated terminology, in this language. Mandatory.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Terminology_term",
    propOrder = [
        "concept",
        "text",
    ],
)
@Open
open class TerminologyTerm : Serializable {
    /**
     * A missing concept or text element leaves null despite required = true, which only affects
     * schema output.
     */
    @XmlElement(name = "concept", required = true)
    @Required
    var concept: TerminologyCode? = null

    @XmlElement(name = "text", required = true)
    @Required
    var text: String? = null

    companion object {
        /**
         * Same rule as in TerminologyCode: keep this value fixed.
         */
        private const val serialVersionUID = 0L
    }
}
