/*
 * Builders for the test data shared by the other tests. Small helpers create texts, coded texts,
 * code phrases and version ids through their setters. named sets a Locatable's name and archetype
 * node id and returns the same object with its own type, so calls can be chained. contentTree
 * assembles a nested section from these helpers.
 */
package org.valnebex

import org.valnebex.base.basetypes.ObjectVersionId
import org.valnebex.base.basetypes.TerminologyId
import org.valnebex.rm.common.Link
import org.valnebex.rm.common.Locatable
import org.valnebex.rm.composition.Section
import org.valnebex.rm.datastructures.Cluster
import org.valnebex.rm.datastructures.Element
import org.valnebex.rm.datastructures.ItemTree
import org.valnebex.rm.datatypes.CodePhrase
import org.valnebex.rm.datatypes.DvCodedText
import org.valnebex.rm.datatypes.DvText
import org.valnebex.rm.integration.GenericEntry

fun text(value: String) = DvText().also { it.value = value }

fun code(terminology: String, codeString: String) = CodePhrase().also {
    it.terminologyId = TerminologyId(terminology)
    it.codeString = codeString
}

fun codedText(value: String, definingCode: CodePhrase) = DvCodedText().also {
    it.value = value
    it.definingCode = definingCode
}

fun versionId(value: String) = ObjectVersionId().also { it.value = value }

fun <T : Locatable> T.named(name: String, nodeId: String): T = apply {
    this.name = text(name)
    archetypeNodeId = nodeId
}

/**
 * A section holding a generic entry whose tree holds a cluster with an element.
 */
fun contentTree(): Section {
    // Each call builds new objects, so tests can compare two separately built trees or serialize
    // one without touching another.
    val element = Element().named("Note", "at0004").also { it.value = text("hello") }
    val cluster = Cluster().named("Group", "at0003").also { it.items += element }
    val tree = ItemTree().named("Tree", "at0002").also { it.items += cluster }
    val entry = GenericEntry().named("Entry", "at0001").also { it.data = tree }
    return Section().named("Notes", "at0000").also {
        // One empty link makes the section's links collection hold a single item in the walk.
        it.links = listOf(Link())
        it.items += entry
    }
}
