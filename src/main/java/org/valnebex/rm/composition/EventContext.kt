/*
 * Describes an event context as an RM object that JAXB and kotlinx.serialization both map under
 * EVENT_CONTEXT with snake_case element names. Its mutable properties are filled by
 * deserialization or by callers. visit opens an object scope on the visitor context, and
 * visitProperties then walks each property in propOrder sequence, skipping nulls and visiting
 * participations inside a collection scope.
 */
package org.valnebex.rm.composition

import care.better.openehr.rm.RmObject
import care.better.platform.annotation.Open
import care.better.platform.annotation.Required
import care.better.platform.visitor.RmVisitorContext
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Participation
import org.valnebex.rm.common.PartyIdentified
import org.valnebex.rm.datastructures.ItemStructure
import org.valnebex.rm.datatypes.DvCodedText
import org.valnebex.rm.datatypes.DvDateTime

@Open
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EVENT_CONTEXT",
        propOrder = ["startTime", "endTime", "location", "setting", "otherContext", "healthCareFacility", "participations"]
)
@Serializable
@SerialName("EVENT_CONTEXT")
class EventContext : RmObject(), java.io.Serializable {

    companion object {
        private const val serialVersionUID = 0L
    }

    /**
     * startTime and setting are required for both JAXB and Required, yet stay nullable so an empty
     * instance can exist before they are set.
     */
    @XmlElement(name = "start_time", required = true)
    @Required
    @SerialName("start_time")
    var startTime: DvDateTime? = null

    @XmlElement(name = "end_time", required = false)
    @SerialName("end_time")
    var endTime: DvDateTime? = null

    /**
     * With field access and no XmlElement, location maps under its field name and is visited as a
     * plain value, not an RM object.
     */
    var location: String? = null

    @XmlElement(required = true)
    @Required
    var setting: DvCodedText? = null

    @XmlElement(name = "other_context", required = false)
    @SerialName("other_context")
    var otherContext: ItemStructure? = null

    @XmlElement(name = "health_care_facility", required = false)
    @SerialName("health_care_facility")
    var healthCareFacility: PartyIdentified? = null

    /**
     * Never null and starts empty, so the participations collection scope is always entered, even
     * with no entries.
     */
    var participations: MutableList<Participation> = ArrayList()

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        ctx.withObject(attributeName, this, "EVENT_CONTEXT") {
            visitProperties(ctx)
        }
    }

    internal fun visitProperties(ctx: RmVisitorContext) {
        // Null properties are skipped silently, so a missing required startTime causes no visitor
        // call here.
        startTime?.visit("start_time", ctx)
        endTime?.visit("end_time", ctx)
        location?.let { ctx.visitValue("location", it, this) }
        setting?.visit("setting", ctx)
        otherContext?.visit("other_context", ctx)
        healthCareFacility?.visit("health_care_facility", ctx)

        ctx.withCollection("participations", participations, this) {
            participations.forEach {
                // Every element gets the same attribute name, and its list position is not passed
                // on.
                it.visit("participations", ctx)
            }
        }
    }
}
