package org.valnebex.rm.datatypes

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the data value types.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DATA_VALUE")
@XmlSeeAlso(DvText::class, DvUri::class, DvInterval::class, DvOrdered::class, DvEncapsulated::class, DvTimeSpecification::class)
@Serializable
@SerialName("DATA_VALUE")
@Open
abstract class DataValue : RmObject(), java.io.Serializable {
    /**
     * Has no properties of its own; subclasses call it first, then visit theirs.
     */
    internal open fun visitProperties(ctx: RmVisitorContext) {}

    /**
     * There is no equals here, so subclasses without their own override compare by identity. Keep
     * serialVersionUID fixed for Java-serialized data.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
