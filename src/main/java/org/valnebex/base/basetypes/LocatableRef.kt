/*
 * Declares LOCATABLE_REF, an ObjectRef subtype bound to that name for JAXB and kotlinx
 * serialization; it adds no fields and inherits ObjectRef.visit.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Reference to a Locatable.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LOCATABLE_REF")
@Serializable
@SerialName("LOCATABLE_REF")
@Open
open class LocatableRef : ObjectRef() {
    /**
     * A const in the companion compiles to a static field of the class, where Java serialization
     * reads the version id.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
