/*
 * Declares a reference type that adds nothing to ObjectRef, named ACCESS_GROUP_REF for JAXB XML
 * binding, which reads fields directly, and for kotlinx serialization.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * proxy type to represent AccessGroup
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ACCESS_GROUP_REF")
@Serializable
@SerialName("ACCESS_GROUP_REF")
@Open
open class AccessGroupRef() : ObjectRef() {
    companion object {
        /**
         * Fixed at zero; Java serialization checks this value when a stored instance is read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
