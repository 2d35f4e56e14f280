/*
 * Declares OBJECT_VERSION_ID, the concrete UidBasedId that names one version, serialized under
 * that name. Its visit opens an object scope and reports only the inherited string value.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Identifier of one version of a versioned object.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OBJECT_VERSION_ID")
@Serializable
@SerialName("OBJECT_VERSION_ID")
@Open
open class ObjectVersionId : UidBasedId() {
    companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * Reports the value under the attribute name value, with this object as parent; a null value
     * leaves the scope empty.
     */
    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "OBJECT_VERSION_ID") {
            value?.let { ctx.visitValue("value", it, this@ObjectVersionId) }
        }
    }
}
