/*
 * Declares the abstract EVENT locatable, bound to that name for JAXB and kotlinx serialization;
 * all its state and visiting come from Locatable.
 */
package org.valnebex.rm.datastructures

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable

/**
 * Abstract EVENT; no members of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENT")
@Serializable
@SerialName("EVENT")
@Open
abstract class Event : Locatable() {
    /**
     * Pins the Java serialization version id, so it is not computed from the class shape.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
