/*
 * Declares the abstract base shared by the single, list, tree and table item structures, extending
 * Locatable under the name ITEM_STRUCTURE. XmlSeeAlso registers the four concrete subclasses with
 * JAXB so that a value typed as this base can be bound to any of them.
 */
package org.valnebex.rm.datastructures

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable

/**
 * Abstract parent of the concrete item structures (single, list, tree and table).
 */
@Serializable
@SerialName("ITEM_STRUCTURE")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM_STRUCTURE")
@XmlSeeAlso(
    value = [
        ItemSingle::class,
        ItemList::class,
        ItemTree::class,
        ItemTable::class
    ]
)
abstract class ItemStructure : Locatable() {
    companion object {
        private const val serialVersionUID: Long = 0L
    }
}
