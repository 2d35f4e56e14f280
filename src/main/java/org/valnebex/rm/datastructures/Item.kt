/*
 * Declares the abstract ITEM locatable and registers Element and Cluster with JAXB, so an
 * ITEM-typed field such as Cluster.items can bind either subclass.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable

/**
 * Abstract parent of the nodes of an item structure: elements and clusters.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ITEM")
@XmlSeeAlso(Element::class, Cluster::class)
@Serializable
@SerialName("ITEM")
@Open
abstract class Item : Locatable() {
    /**
     * Pins the Java serialization version id, so it is not computed from the class shape.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
