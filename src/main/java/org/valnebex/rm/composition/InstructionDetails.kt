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
import org.valnebex.base.basetypes.LocatableRef
import org.valnebex.rm.datastructures.ItemStructure

/**
 * Model of the details of the instruction in which the entry was originally instructed whenever the content of a
 * COMPOSITION is documenting action relating to a previous instruction (for example, administering a drug).
 * Instructions can also occur in the context of scheduling, referrals and other requests for services.
 *
 * @property instructionId Locatable identifier of the package (i.e. Composition or equivalent) containing the original
 * instruction.
 * @property activityId Identifier of the activity in the original instruction corresponding to the action reported in
 * the containing entry.
 * @property wfDetails workflow details, conveying information about the workflow engine processing this instruction in
 * one or more workflow servers.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "INSTRUCTION_DETAILS", propOrder = ["instructionId", "activityId", "wfDetails"])
@Serializable
@SerialName("INSTRUCTION_DETAILS")
@Open
open class InstructionDetails : RmObject(), java.io.Serializable {

        @XmlElement(name = "instruction_id", required = true)
        @SerialName("instruction_id")
        @Required
        open var instructionId: LocatableRef? = null

        @XmlElement(name = "activity_id", required = true)
        @SerialName("activity_id")
        @Required
        open var activityId: String? = null

        @XmlElement(name = "wf_details")
        @SerialName("wf_details")
        open var wfDetails: ItemStructure? = null

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // Visits the children in the same order as the XML propOrder; each child is reached under
        // its valneBex snake_case name, not the Kotlin property name.
        ctx.withObject(attributeName, this, "INSTRUCTION_DETAILS") {
            instructionId?.visit("instruction_id", ctx)
            // The string is passed as a plain value with this object as parent, since String has
            // no visit method of its own.
            activityId?.apply {
                ctx.visitValue("activity_id", this, this@InstructionDetails)
            }
            // Optional, so when it is null no wf_details entry is visited.
            wfDetails?.visit("wf_details", ctx)
        }
    }

    companion object {
        /**
         * Fixed at zero; changing it makes previously serialized instances unreadable.
         */
        private const val serialVersionUID = 0L
    }
}
