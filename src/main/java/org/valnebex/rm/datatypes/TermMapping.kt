package org.valnebex.rm.datatypes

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

/**
 * valneBex class representing a single machine-readable mapping of a term to a code in another terminology, e.g. for
 * mapping of a LOCAL code to ICD-10.
 *
 * The mapping implied may or may not be precise or de-facto standard. Some mappings have high precision, others are
 * crude. This is indicated by the `match` attribute.
 *
 * @property match Kind of mapping, indicated by values hard-coded in the valneBex vocabulary (terminology id 'valnebex').
 *                 'Exact' mappings represent a high degree of precision (in the sense of match) between a source and a
 *                 target representation, such as between SNOMED-CT, and LOINC. A 'wider' mapping means that the target
 *                 expression is more general than the source. A 'narrower' mapping means that the target expression is
 *                 more specific.
 * @property purpose Document to hold the reason for the way a TERM_MAPPING item was created.
 * @property target The specific target code of this mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TERM_MAPPING", propOrder = ["match", "purpose", "target"])
@Serializable
@SerialName("TERM_MAPPING")
@Open
public open class TermMapping : RmObject, java.io.Serializable {
    @field:Required
    @field:XmlElement(required = true, defaultValue = "?")
    public open var match: String? = null

    public open var purpose: DvCodedText? = null

    @field:Required
    @field:XmlElement(required = true)
    public open var target: CodePhrase? = null

    public constructor() : super()

    /**
     * JvmOverloads also emits a (match, target) overload for Java callers, with purpose left null.
     */
    @JvmOverloads
    public constructor(match: String, purpose: DvCodedText? = null, target: CodePhrase) : this() {
        this.match = match
        this.purpose = purpose
        this.target = target
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // The type name "TERM_MAPPING" passed to withObject matches the XmlType and SerialName, so
        // every serialized and visited form reports the same RM type.
        ctx.withObject(attributeName, this, "TERM_MAPPING") { visitProperties(ctx) }
    }

    internal open fun visitProperties(ctx: RmVisitorContext) {
        // Only match is unwrapped by hand because it is a plain String visited as a value; purpose
        // and target are RM objects that visit themselves, and a null attribute is skipped rather
        // than visited.
        match?.let {
            ctx.visitValue("match", it, this)
        }
        purpose?.visit("purpose", ctx)
        target?.visit("target", ctx)
    }

    public companion object {
        /**
         * A fixed serialVersionUID keeps Java serialization compatible only while the field layout
         * stays unchanged.
         */
        private const val serialVersionUID: Long = 0L

    }
}
