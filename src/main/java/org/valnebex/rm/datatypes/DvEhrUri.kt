package org.valnebex.rm.datatypes

import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * DV_EHR_URI class.
 * The EHR URI datatype is a special form of DV_URI which allows a URI to directly refer to data within an EHR.
 * Front end consumers of a DV_EHR_URI value can render the data being referred to for example by dereferencing the uri via another service provided
 * to provide navigation within CDR. The host in the URI identifies the creating system, e.g. CDR, whilst the ehr_id and composition_uid identify the
 * relevant instance artefacts within that system.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DV_EHR_URI")
@Serializable
@SerialName("DV_EHR_URI")
@Open
open class DvEhrUri() : DvUri() {
    /**
     * Construct from value in string format.
     *
     * @param value The URI in string format.
     */
    public constructor(value: String) : this() {
        this.value = value
    }

    override fun visit(attributeName: String, ctx: RmVisitorContext) {
        // Reports this node under the DV_EHR_URI type name, so the visitor sees the subtype rather
        // than DV_URI.
        ctx.withObject(attributeName, this, "DV_EHR_URI") {
            visitProperties(ctx)
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Creates a [DvEhrUri] for a given EHR ID and composition UID with the optional path.
         *
         * @param ehrUid EHR ID.
         * @param compositionUid Version UID of the composition.
         * @param path Optional tree reference to a part of the composition.
         *
         * @return EHR URI
         */
        @JvmStatic
        @JvmOverloads
        public fun create(ehrUid: String, compositionUid: String, path: String? = null): DvEhrUri {
            // An empty suffix leaves the URI without a path part when no path is given.
            var correctPath = ""
            // A missing leading slash is added so the path never merges into the composition UID;
            // "a/b" and "/a/b" both give "/a/b".
            if (path != null) correctPath = (if (path.startsWith("/")) path else "/$path")

            return DvEhrUri("ehr://$ehrUid/$compositionUid$correctPath")
        }
    }
}
