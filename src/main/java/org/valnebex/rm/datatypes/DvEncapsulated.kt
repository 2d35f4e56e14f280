package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import java.util.Objects

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DV_ENCAPSULATED abstract class.
 * A parent class of encapsulated types (those which require more structure than a simple coded list and have internal parsing requirements) such as
 * DV_MULTIMEDIA and DV_PARSABLE for which charset and language may be defined
 *
 * @property charset Code denoting the character set used in parsable content.
 * @property language coded language of the parsable data.
 */
@Open
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_ENCAPSULATED", propOrder = ["charset", "language"])
@XmlSeeAlso(DvMultimedia::class, DvParsable::class)
@Serializable
@SerialName("DV_ENCAPSULATED")
abstract class DvEncapsulated : DataValue {
    var charset: CodePhrase? = null
    var language: CodePhrase? = null

    constructor(charset: CodePhrase? = null, language: CodePhrase? = null) {
        this.charset = charset
        this.language = language
    }

    internal override fun visitProperties(ctx: RmVisitorContext) {
        // Parent properties are visited first, then charset and language in the same order as the
        // XML propOrder.
        super.visitProperties(ctx)
        // Unset properties are skipped rather than visited as null.
        charset?.visit("charset", ctx)
        language?.visit("language", ctx)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact runtime classes means a DvMultimedia never equals a DvParsable, even
        // with identical charset and language.
        if (javaClass != other?.javaClass) return false

        other as DvEncapsulated

        // Only charset and language take part here; subclasses must extend equals and hashCode for
        // their own fields.
        return charset == other.charset &&
                language == other.language
    }

    override fun hashCode(): Int {
        // Objects.hash accepts nulls, so both properties may be unset; it stays consistent with
        // equals by hashing the same two fields.
        return Objects.hash(charset, language)
    }

    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
