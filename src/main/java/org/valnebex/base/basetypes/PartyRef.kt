/*
 * Defines a serializable party reference that reuses the id, namespace and type fields inherited
 * from ObjectRef and adds a constructor that sets all three at once.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PARTY_REF")
@Serializable
@SerialName("PARTY_REF")
@Open
open class PartyRef() : ObjectRef() {

    /**
     * JvmOverloads lets Java callers pass only an id, or an id and a namespace, with the omitted
     * values left null.
     */
    @JvmOverloads
    constructor(id: ObjectId, namespace: String? = null, type: String? = null) : this() {
        this.id = id
        this.namespace = namespace
        this.type = type
    }

    companion object {
        /**
         * Notional unique ID for this class.
         */
        private const val serialVersionUID = 0L
    }
}
