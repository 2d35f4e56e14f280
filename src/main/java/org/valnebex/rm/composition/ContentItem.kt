/*
 * Declares the abstract CONTENT_ITEM locatable and registers Section and GenericEntry through
 * XmlSeeAlso, so a JAXB context built for this class also knows those subclasses.
 */
package org.valnebex.rm.composition

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable
import org.valnebex.rm.integration.GenericEntry

/**
 * Abstract parent of the items of a composition's content.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CONTENT_ITEM")
@XmlSeeAlso(Section::class, GenericEntry::class)
@Serializable
@SerialName("CONTENT_ITEM")
@Open
abstract class ContentItem : Locatable() {
    /**
     * Pins the Java serialization version id, so it is not computed from the shape of the class.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
