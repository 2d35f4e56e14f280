package org.valnebex.base.resource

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

import org.valnebex.rm.common.StringDictionaryItem
import org.valnebex.rm.datatypes.CodePhrase

/**
 * Package of details about a translation.
 *
 * @property language Language code and terminology for the translation. Mandatory.
 * @property author Naming, contact and organisation details for translator. Mandatory.
 * @property accreditation Name of, and reference to the accreditation in the translation / translator's country of origin.
 * @property otherDetails Other details about this translation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
    name = "TRANSLATION_DETAILS",
    propOrder = [
        "language",
        "author",
        "accreditation",
        "otherDetails",
    ],
)
@Serializable
@SerialName("TRANSLATION_DETAILS")
@Open
open class TranslationDetails : RmObject(), java.io.Serializable {
    @XmlElement(required = true)
    @Required
    var language: CodePhrase? = null

    /**
     * Starts as an empty list, not null, so visit iterates it without a null check.
     */
    @XmlElement(required = true)
    @Required
    var author: MutableList<StringDictionaryItem> = ArrayList()

    var accreditation: String? = null

    @XmlElement(name = "other_details")
    @SerialName(value = "other_details")
    var otherDetails: MutableList<StringDictionaryItem> = ArrayList()

    /**
     * Visits attributes in propOrder sequence under their snake_case RM names; null language and
     * accreditation are skipped, but both lists go to withCollection even when empty.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "TRANSLATION_DETAILS") {
            language?.visit("language", ctx)
            ctx.withCollection("author", author, this) {
                author.forEach { it.visit("author", ctx) }
            }
            accreditation?.let { ctx.visitValue("accreditation", it, this) }
            ctx.withCollection("other_details", otherDetails, this) {
                otherDetails.forEach { it.visit("other_details", ctx) }
            }
        }
    }

    companion object {
        private const val serialVersionUID = 0L
    }
}
