/*
 * Declares the abstract UID_BASED_ID layer between ObjectId and ObjectVersionId and registers
 * ObjectVersionId for JAXB. It adds no state, so equality stays ObjectId's: same exact class and
 * same value.
 */
package org.valnebex.base.basetypes

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the identifiers of versioned and unversioned objects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UID_BASED_ID")
@XmlSeeAlso(ObjectVersionId::class)
@Serializable
@SerialName("UID_BASED_ID")
@Open
abstract class UidBasedId : ObjectId() {
    /**
     * A companion const becomes a static field of the class, which is where Java serialization
     * looks up the version id.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
