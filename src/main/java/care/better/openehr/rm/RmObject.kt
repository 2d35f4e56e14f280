package care.better.openehr.rm

import care.better.platform.visitor.RmVisitorContext

/**
 * Root of the RM classes.
 */
abstract class RmObject {
    /**
     * Reports this object under [attributeName] to [ctx], then its properties.
     */
    abstract fun visit(attributeName: String, ctx: RmVisitorContext)
}
