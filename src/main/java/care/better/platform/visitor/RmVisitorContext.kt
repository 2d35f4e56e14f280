package care.better.platform.visitor

import care.better.openehr.rm.RmObject
import org.valnebex.rm.common.Locatable

/**
 * Receives the calls of a walk over an RM object tree; implemented by the library's caller.
 * Each `with...` call runs [block], which visits the children, inside the scope it opens.
 */
interface RmVisitorContext {
    /**
     * rmType is the RM type name the visited class passes, such as "OBJECT_REF". block reports
     * that object's children.
     */
    fun withObject(attributeName: String, rmObject: RmObject, rmType: String, block: () -> Unit)

    fun withLocatable(attributeName: String, locatable: Locatable, aomType: String, block: () -> Unit)

    /**
     * Callers open this scope even for an empty collection, in which case block visits no
     * elements.
     */
    fun withCollection(attributeName: String, collection: Collection<*>, parent: RmObject, block: () -> Unit)

    fun visitValue(attributeName: String, value: Any, parent: RmObject)
}
