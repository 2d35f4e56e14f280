/*
 * Declares the abstract DATASET_SPEC locatable, bound to that name for JAXB and kotlinx
 * serialization; all its state and visiting come from Locatable.
 */
package org.valnebex.proc.taskplanning

import care.better.platform.annotation.Open
import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.valnebex.rm.common.Locatable

/**
 * Abstract DATASET_SPEC; no members of its own yet.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DATASET_SPEC")
@Serializable
@SerialName("DATASET_SPEC")
@Open
abstract class DatasetSpec : Locatable() {
    /**
     * Pins the Java serialization version id, so it is not computed from the shape of the class.
     */
    companion object {
        private const val serialVersionUID = 0L
    }
}
