/*
 * Holds one key and value pair and reports it to a visitor as a STRING_DICTIONARY_ITEM scope with
 * up to two plain values inside.
 */
package org.valnebex.rm.common

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One key and value of a string dictionary, such as a translator's details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "STRING_DICTIONARY_ITEM", propOrder = ["key", "value"])
@Serializable
@SerialName("STRING_DICTIONARY_ITEM")
@Open
open class StringDictionaryItem : RmObject(), java.io.Serializable {
    /**
     * Both fields are nullable; a null one is skipped in the walk rather than reported.
     */
    var key: String? = null
    var value: String? = null

    /**
     * The key is reported before the value, each with the item as parent, since this inside the
     * lambda is still the item.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "STRING_DICTIONARY_ITEM") {
            key?.let { ctx.visitValue("key", it, this) }
            value?.let { ctx.visitValue("value", it, this) }
        }
    }

    /**
     * The companion const compiles to a static field that Java serialization reads as the version
     * id.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
