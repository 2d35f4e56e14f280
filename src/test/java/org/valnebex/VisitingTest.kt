/*
 * Pins down the exact visitor trace of many model classes by walking them with the recording
 * context and comparing the full line list. The expected lines show which scope each property
 * enters: object for plain values, locatable for archetyped nodes and collection for lists. They
 * also show the snake_case attribute names, the order of properties and which properties vanish
 * when null. Collections are entered with their size even when empty, while a null single value
 * leaves no line at all.
 */
package org.valnebex

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Test
import org.valnebex.base.basetypes.ArchetypeId
import org.valnebex.base.basetypes.LocatableRef
import org.valnebex.base.basetypes.PartyRef
import org.valnebex.base.basetypes.TemplateId
import org.valnebex.base.basetypes.TerminologyId
import org.valnebex.base.resource.TranslationDetails
import org.valnebex.rm.common.AuditDetails
import org.valnebex.rm.common.Participation
import org.valnebex.rm.common.RevisionHistory
import org.valnebex.rm.common.RevisionHistoryItem
import org.valnebex.rm.common.StringDictionaryItem
import org.valnebex.rm.composition.EventContext
import org.valnebex.rm.composition.InstructionDetails
import org.valnebex.rm.datastructures.Cluster
import org.valnebex.rm.datastructures.Element
import org.valnebex.rm.datastructures.ItemList
import org.valnebex.rm.datastructures.ItemSingle
import org.valnebex.rm.datastructures.ItemTable
import org.valnebex.rm.datatypes.DvDateTime
import org.valnebex.rm.datatypes.DvGeneralTimeSpecification
import org.valnebex.rm.datatypes.DvInterval
import org.valnebex.rm.datatypes.DvParsable
import org.valnebex.rm.datatypes.DvPeriodicTimeSpecification
import org.valnebex.rm.datatypes.ReferenceRange
import org.valnebex.rm.datatypes.TermMapping

class VisitingTest {
    @Test
    fun `identifiers visit their value under their own type name and skip a null one`() {
        for ((id, type) in listOf(ArchetypeId("a.v1") to "ARCHETYPE_ID", TemplateId("t") to "TEMPLATE_ID", TerminologyId("x") to "TERMINOLOGY_ID")) {
            // Each identifier opens a scope named by its own type and records its value as one
            // line indented under it, tagged with its simple class name.
            assertEquals(listOf("object id $type", "  value value=${id.value} of ${id.javaClass.simpleName}"), walk(id, "id"))
        }
        // An identifier without a value still opens its scope but records nothing inside.
        assertEquals(listOf("object id ARCHETYPE_ID"), walk(ArchetypeId(), "id"))
    }

    @Test
    fun `a party reference is visited with its id, namespace and type`() {
        // The reference is traced as OBJECT_REF with its id nested one level deeper; these three
        // lines also open the fuller trace below.
        val id = listOf("object subject OBJECT_REF", "  object id TEMPLATE_ID", "    value value=t1 of TemplateId")
        assertEquals(id, walk(PartyRef(TemplateId("t1")), "subject"))
        // Namespace and type follow the id only when given, so the single-argument reference
        // yields just the id lines.
        assertEquals(
            id + listOf("  value namespace=local of PartyRef", "  value type=PERSON of PartyRef"),
            walk(PartyRef(TemplateId("t1"), "local", "PERSON"), "subject")
        )
    }

    @Test
    fun `translation details are visited in order and enter both lists even when empty`() {
        val details = TranslationDetails().also {
            it.language = code("ISO_639-1", "sl")
            it.author += StringDictionaryItem().also { item -> item.key = "name"; item.value = "Ana" }
            it.accreditation = "NAATI"
        }
        // Properties come in the order language, author, accreditation, other_details, and each
        // author item is entered under the collection's own attribute name.
        assertEquals(
            listOf(
                "object translation TRANSLATION_DETAILS",
                "  object language CODE_PHRASE",
                "    object terminology_id TERMINOLOGY_ID",
                "      value value=ISO_639-1 of TerminologyId",
                "    value code_string=sl of CodePhrase",
                "  collection author 1 of TranslationDetails",
                "    object author STRING_DICTIONARY_ITEM",
                "      value key=name of StringDictionaryItem",
                "      value value=Ana of StringDictionaryItem",
                "  value accreditation=NAATI of TranslationDetails",
                "  collection other_details 0 of TranslationDetails",
            ),
            walk(details, "translation")
        )
        // With nothing set, the null language and accreditation vanish, but both lists are still
        // entered with size zero.
        assertEquals(
            listOf(
                "object translation TRANSLATION_DETAILS",
                "  collection author 0 of TranslationDetails",
                "  collection other_details 0 of TranslationDetails",
            ),
            walk(TranslationDetails(), "translation")
        )
    }

    @Test
    fun `the walk reaches every node of a content tree as a locatable`() {
        // Every node of the tree enters through a locatable scope and lists name, links and
        // archetype_node_id before its own children. Those children are items for the section,
        // tree and cluster, data for the entry and value for the element. The element's text value
        // is a plain object scope one level below the element.
        assertEquals(
            listOf(
                "locatable content SECTION",
                "  object name DV_TEXT",
                "    value value=Notes of DvText",
                "  collection links 1 of Section",
                "    object links LINK",
                "  value archetype_node_id=at0000 of Section",
                "  collection items 1 of Section",
                "    locatable items GENERIC_ENTRY",
                "      object name DV_TEXT",
                "        value value=Entry of DvText",
                "      collection links 0 of GenericEntry",
                "      value archetype_node_id=at0001 of GenericEntry",
                "      locatable data ITEM_TREE",
                "        object name DV_TEXT",
                "          value value=Tree of DvText",
                "        collection links 0 of ItemTree",
                "        value archetype_node_id=at0002 of ItemTree",
                "        collection items 1 of ItemTree",
                "          locatable items CLUSTER",
                "            object name DV_TEXT",
                "              value value=Group of DvText",
                "            collection links 0 of Cluster",
                "            value archetype_node_id=at0003 of Cluster",
                "            collection items 1 of Cluster",
                "              locatable items ELEMENT",
                "                object name DV_TEXT",
                "                  value value=Note of DvText",
                "                collection links 0 of Element",
                "                value archetype_node_id=at0004 of Element",
                "                object value DV_TEXT",
                "                  value value=hello of DvText",
            ),
            walk(contentTree(), "content")
        )
        // Nodes with no name or node id show that those two properties are skipped when null while
        // links is always entered; an item single's child enters under the name item.
        assertEquals(
            listOf(
                "locatable single ITEM_SINGLE",
                "  collection links 0 of ItemSingle",
                "  locatable item ELEMENT",
                "    collection links 0 of Element",
            ),
            walk(ItemSingle().also { it.item = Element() }, "single")
        )
        // Table rows enter as a rows collection of locatable clusters, and an empty cluster still
        // enters its items collection.
        assertEquals(
            listOf(
                "locatable table ITEM_TABLE",
                "  collection links 0 of ItemTable",
                "  collection rows 1 of ItemTable",
                "    locatable rows CLUSTER",
                "      collection links 0 of Cluster",
                "      collection items 0 of Cluster",
            ),
            walk(ItemTable().also { it.rows = listOf(Cluster()) }, "table")
        )
    }

    @Test
    fun `event context and instruction details are visited in order under snake_case names`() {
        val context = EventContext().also {
            it.startTime = DvDateTime("2026-03-01T09:00:00Z")
            it.location = "ward 3"
            it.setting = codedText("home", code("openehr", "225"))
            it.participations += Participation()
        }
        // The date-time emits its other_reference_ranges collection before its value, and
        // end_time, left null here, leaves no line.
        assertEquals(
            listOf(
                "object context EVENT_CONTEXT",
                "  object start_time DV_DATE_TIME",
                "    collection other_reference_ranges 0 of DvDateTime",
                "    value value=2026-03-01T09:00:00Z of DvDateTime",
                "  value location=ward 3 of EventContext",
                "  object setting DV_CODED_TEXT",
                "    value value=home of DvCodedText",
                "    object defining_code CODE_PHRASE",
                "      object terminology_id TERMINOLOGY_ID",
                "        value value=openehr of TerminologyId",
                "      value code_string=225 of CodePhrase",
                "  collection participations 1 of EventContext",
                "    object participations PARTICIPATION",
            ),
            walk(context, "context")
        )
        // An empty context keeps only its participations collection, so every other property
        // checked here is skipped when null.
        assertEquals(
            listOf("object context EVENT_CONTEXT", "  collection participations 0 of EventContext"),
            walk(EventContext(), "context")
        )

        val instruction = InstructionDetails().also {
            it.instructionId = LocatableRef().also { ref -> ref.id = versionId("v1") }
            it.activityId = "activities[at0001]"
            it.wfDetails = ItemList()
        }
        // The locatable reference is traced as OBJECT_REF holding an OBJECT_VERSION_ID, and the
        // empty item list in wf_details enters as a locatable with only its links collection.
        assertEquals(
            listOf(
                "object instruction INSTRUCTION_DETAILS",
                "  object instruction_id OBJECT_REF",
                "    object id OBJECT_VERSION_ID",
                "      value value=v1 of ObjectVersionId",
                "  value activity_id=activities[at0001] of InstructionDetails",
                "  locatable wf_details ITEM_LIST",
                "    collection links 0 of ItemList",
            ),
            walk(instruction, "instruction")
        )
    }

    @Test
    fun `revision history visits its items with version_id and audits`() {
        val history = RevisionHistory().also {
            it.items = listOf(RevisionHistoryItem().also { item ->
                item.versionId = versionId("v1")
                item.audits = listOf(AuditDetails())
            })
        }
        // Each history item lists version_id before its audits collection, and an empty audit
        // record opens its scope with nothing inside.
        assertEquals(
            listOf(
                "object history REVISION_HISTORY",
                "  collection items 1 of RevisionHistory",
                "    object items REVISION_HISTORY_ITEM",
                "      object version_id OBJECT_VERSION_ID",
                "        value value=v1 of ObjectVersionId",
                "      collection audits 1 of RevisionHistoryItem",
                "        object audits AUDIT_DETAILS",
            ),
            walk(history, "history")
        )
    }

    @Test
    fun `a reference range visits meaning and an interval that skips null inclusion flags`() {
        val range = ReferenceRange(text("normal"), DvInterval(DvDateTime("2026-01-01"), DvDateTime("2026-12-31"), lowerIncluded = true))
        // The interval visits lower and upper before its flags. lower_included=true is recorded,
        // the unstated upper_included leaves no line, and both unbounded flags are recorded as
        // false.
        assertEquals(
            listOf(
                "object range REFERENCE_RANGE",
                "  object meaning DV_TEXT",
                "    value value=normal of DvText",
                "  object range DV_INTERVAL",
                "    object lower DV_DATE_TIME",
                "      collection other_reference_ranges 0 of DvDateTime",
                "      value value=2026-01-01 of DvDateTime",
                "    object upper DV_DATE_TIME",
                "      collection other_reference_ranges 0 of DvDateTime",
                "      value value=2026-12-31 of DvDateTime",
                "    value lower_included=true of DvInterval",
                "    value lower_unbounded=false of DvInterval",
                "    value upper_unbounded=false of DvInterval",
            ),
            walk(range, "range")
        )
    }

    @Test
    fun `a term mapping visits match, purpose and target, and the overload leaves purpose out`() {
        val target = listOf(
            "  object target CODE_PHRASE",
            "    object terminology_id TERMINOLOGY_ID",
            "      value value=ICD10 of TerminologyId",
            "    value code_string=J45 of CodePhrase",
        )
        val purpose = codedText("billing", code("local", "b1"))
        // The expected purpose lines come from walking the coded text alone under the name purpose
        // and indenting each line by two spaces. The nested trace must therefore match a
        // standalone walk of the same value.
        assertEquals(
            listOf("object mapping TERM_MAPPING", "  value match=> of TermMapping") + walk(purpose, "purpose").map { "  $it" } + target,
            walk(TermMapping(">", purpose, code("ICD10", "J45")), "mapping")
        )
        // Without a purpose, match is followed directly by the target lines.
        assertEquals(
            listOf("object mapping TERM_MAPPING", "  value match=> of TermMapping") + target,
            walk(TermMapping(match = ">", target = code("ICD10", "J45")), "mapping")
        )
    }

    @Test
    fun `time specifications visit their parsable value under their own type names`() {
        val parsable = DvParsable().also { it.value = "R5/2026-01-01T08:00/P1D" }
        val value = listOf("  object value DV_PARSABLE", "    value value=R5/2026-01-01T08:00/P1D of DvParsable")
        // Both subclasses share the value lines from DvTimeSpecification.visitProperties, and only
        // the type name on the first line differs.
        assertEquals(listOf("object timing DV_GENERAL_TIME_SPECIFICATION") + value, walk(DvGeneralTimeSpecification(parsable), "timing"))
        assertEquals(listOf("object timing DV_PERIODIC_TIME_SPECIFICATION") + value, walk(DvPeriodicTimeSpecification(parsable), "timing"))
    }
}
