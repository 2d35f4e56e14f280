package org.valnebex.base.foundationtypes.terminology

import care.better.platform.annotation.Open
import care.better.platform.annotation.Required

import java.io.Serializable

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType

/**
 * Class defining codes from terminologies. Code_string is defined as an Identifier to allow for
 * the possibility of addition of further information e.g. in archetype_id in the future.
 *
 * @property terminologyId Identifier of the terminology from which the  `codeString` comes. Must be a member of
 * the CODE_PHRASE.terminology_id value set. Externally referenceable by a simple string, e.g.
 * "ICD10", "SNOMED-CT". Mandatory. Corresponds to CODE_PHRASE.terminology_id
 * @property terminologyVersion Optional version identifier of the Code_string from the designated terminology; may also
 * be used for other versions of the same terminology, such as for a derivative subset used locally.
 * Corresponds to CODE_PHRASE.terminology_version
 * @property codeString Code String expression in the syntax of the designated terminology. Mandatory.
 * Corresponds to CODE_PHRASE.code_string
 * @property url A URL that can be used to access the code in the target terminology with `terminologyId`.
 * If available, the URL is constructed in such a way that the given code is displayed in the context
 * of its home terminology services, e.g.: "http://ihtsdo.org/browser/ontology?keywords=50458371000119100
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "Terminology_code",
    propOrder = [
        "terminologyId",
        "terminologyVersion",
        "codeString",
        "url",
    ],
)
/**
 * JAXB binds the fields directly; propOrder must name every Kotlin property, so renaming a
 * property means updating propOrder too.
 */
@Open
open class TerminologyCode : Serializable {
    /**
     * required = true only shapes a generated schema; a document without terminology_id still
     * unmarshals, leaving null here.
     */
    @XmlElement(name = "terminology_id", required = true)
    @Required
    var terminologyId: String? = null

    @XmlElement(name = "terminology_version")
    var terminologyVersion: String? = null

    @XmlElement(name = "code_string", required = true)
    @Required
    var codeString: String? = null

    @XmlElement(name = "url")
    var url: String? = null

    companion object {
        /**
         * A private const in the companion compiles to a static field of this class, where Java
         * serialization reads it; changing it breaks reading earlier serialized instances.
         */
        private const val serialVersionUID = 0L
    }
}
