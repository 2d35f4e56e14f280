package org.valnebex.example

import org.valnebex.RecordingContext
import org.valnebex.contentTree
import org.valnebex.rm.composition.Section
import org.valnebex.toXml

/**
 * Builds a small section tree, prints one indented line for each call of its walk, then its XML.
 */
fun main() {
    val section = contentTree()
    val context = RecordingContext()
    // The walk is done once under the attribute name content, before the XML is printed.
    section.visit("content", context)
    context.lines.forEach(::println)
    println(toXml(Section::class.java, section))
}
