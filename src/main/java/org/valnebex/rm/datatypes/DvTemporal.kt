/*
 * Abstract base for ordered date and time values that adds an accuracy duration and a magnitude
 * status text. It declares no visit of its own, so a subclass opens its scope and calls
 * visitProperties. visitProperties emits the inherited properties, then accuracy as a nested
 * object, then magnitude_status, and skips each one that is null. equals and hashCode extend the
 * inherited ones with both fields.
 */
package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext
import java.util.Objects
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlSeeAlso
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Abstract parent of the ordered dates and times.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_TEMPORAL", propOrder = ["accuracy", "magnitudeStatus"])
@XmlSeeAlso(DvDateTime::class)
@Serializable
@SerialName("DV_TEMPORAL")
@Open
abstract class DvTemporal : DvOrdered() {
    var accuracy: DvDuration? = null

    @XmlElement(name = "magnitude_status")
    @SerialName("magnitude_status")
    var magnitudeStatus: String? = null

    override fun visitProperties(ctx: RmVisitorContext) {
        super.visitProperties(ctx)
        accuracy?.visit("accuracy", ctx)
        magnitudeStatus?.let { ctx.visitValue("magnitude_status", it, this) }
    }

    override fun equals(other: Any?): Boolean {
        // The cast below is reached only when the inherited comparison has already succeeded.
        if (!super.equals(other)) return false

        other as DvTemporal

        return accuracy == other.accuracy && magnitudeStatus == other.magnitudeStatus
    }

    override fun hashCode(): Int = super.hashCode() + Objects.hash(accuracy, magnitudeStatus)

    companion object {
        private const val serialVersionUID = 0L
    }
}
