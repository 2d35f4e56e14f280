/*
 * Declares the abstract FOLDER locatable, bound to that name for JAXB and kotlinx serialization,
 * with all behaviour inherited.
 */
package org.valnebex.rm.common

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract FOLDER; no members of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FOLDER")
@Serializable
@SerialName("FOLDER")
@Open
abstract class Folder : Locatable() {
    /**
     * Pins the Java serialization version id instead of letting it be computed.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
