/*
 * Test double for the visitor context that turns a walk into a list of text lines. Every scope
 * call writes its line at the current depth and then runs its block one level deeper. visitValue
 * writes a line without changing depth. walk runs an object's visit against a fresh recorder and
 * returns its lines.
 */
package org.valnebex

import care.better.openehr.rm.RmObject
import care.better.platform.visitor.RmVisitorContext
import org.valnebex.rm.common.Locatable

/**
 * Records each call of a walk as one line, indented by the depth of the scopes it is in.
 */
class RecordingContext : RmVisitorContext {
    val lines = mutableListOf<String>()
    private var depth = 0

    override fun withObject(attributeName: String, rmObject: RmObject, rmType: String, block: () -> Unit) =
        scope("object $attributeName $rmType", block)

    override fun withLocatable(attributeName: String, locatable: Locatable, aomType: String, block: () -> Unit) =
        scope("locatable $attributeName $aomType", block)

    override fun withCollection(attributeName: String, collection: Collection<*>, parent: RmObject, block: () -> Unit) =
        scope("collection $attributeName ${collection.size} of ${parent.javaClass.simpleName}", block)

    override fun visitValue(attributeName: String, value: Any, parent: RmObject) {
        record("value $attributeName=$value of ${parent.javaClass.simpleName}")
    }

    /**
     * Depth rises only around block, so lines written by nested calls get two more spaces than the
     * scope's own line.
     */
    private fun scope(line: String, block: () -> Unit) {
        record(line)
        depth++
        block()
        depth--
    }

    private fun record(line: String) {
        lines += "  ".repeat(depth) + line
    }
}

fun walk(rmObject: RmObject, attributeName: String = "root"): List<String> =
    RecordingContext().also { rmObject.visit(attributeName, it) }.lines
