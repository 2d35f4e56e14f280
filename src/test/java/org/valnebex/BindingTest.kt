/*
 * Checks that the model classes bind to XML through JAXB, to JSON through kotlinx.serialization
 * and to bytes through Java serialization, and that each round trip keeps the data. toXml and
 * fromXml build a fresh JAXB context from the one class passed in, so every subtype reached in the
 * data must be found from that class alone. Round trips with nested objects are compared through
 * walk, which turns an object into its visitor trace. The check therefore covers every visited
 * property and its order.
 */
package org.valnebex

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.StringReader
import java.io.StringWriter
import javax.xml.bind.JAXBContext
import javax.xml.bind.JAXBElement
import javax.xml.bind.Marshaller
import javax.xml.namespace.QName
import javax.xml.transform.stream.StreamSource
import kotlinx.serialization.json.Json
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertTrue
import org.junit.jupiter.api.Test
import org.valnebex.base.basetypes.AccessGroupRef
import org.valnebex.base.foundationtypes.terminology.TerminologyCode
import org.valnebex.base.foundationtypes.terminology.TerminologyTerm
import org.valnebex.base.resource.TranslationDetails
import org.valnebex.rm.common.RevisionHistory
import org.valnebex.rm.composition.EventContext
import org.valnebex.rm.composition.InstructionDetails
import org.valnebex.rm.composition.Section
import org.valnebex.rm.datastructures.ItemSingle
import org.valnebex.rm.datastructures.ItemTable
import org.valnebex.rm.datatypes.DvDateTime
import org.valnebex.rm.datatypes.DvEhrUri
import org.valnebex.rm.datatypes.DvGeneralTimeSpecification
import org.valnebex.rm.datatypes.DvPeriodicTimeSpecification
import org.valnebex.rm.datatypes.TermMapping

/**
 * Wraps the value in a JAXBElement named root, so a class with XmlType but no root element
 * annotation can still be marshalled; formatted output puts each element on its own line.
 */
fun <T> toXml(type: Class<T>, value: T): String =
    StringWriter().also {
        val marshaller = JAXBContext.newInstance(type).createMarshaller()
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true)
        marshaller.marshal(JAXBElement(QName("root"), type, value), it)
    }.toString()

/**
 * Unmarshalling with a declared type yields a JAXBElement, whose value is the bound object
 * whatever the root element is called.
 */
fun <T> fromXml(type: Class<T>, xml: String): T =
    JAXBContext.newInstance(type).createUnmarshaller().unmarshal(StreamSource(StringReader(xml)), type).value

class BindingTest {
    @Test
    fun `every first-commit class binds to XML in one context`() {
        // Building one context over all these classes throws if their JAXB mappings clash or are
        // invalid, so the test passes just by returning.
        JAXBContext.newInstance(
            AccessGroupRef::class.java, TerminologyTerm::class.java, TranslationDetails::class.java,
            RevisionHistory::class.java, EventContext::class.java, InstructionDetails::class.java, Section::class.java,
            ItemSingle::class.java, ItemTable::class.java, DvEhrUri::class.java, DvGeneralTimeSpecification::class.java,
            DvPeriodicTimeSpecification::class.java, TermMapping::class.java,
        )
    }

    @Test
    fun `a terminology term goes to XML under snake_case names and comes back`() {
        val term = TerminologyTerm().also {
            it.text = "Asthma"
            it.concept = TerminologyCode().also { code ->
                code.terminologyId = "ICD10"
                code.terminologyVersion = "2019"
                code.codeString = "J45"
            }
        }
        val xml = toXml(TerminologyTerm::class.java, term)
        for (tag in listOf("<concept>", "<terminology_id>ICD10</terminology_id>", "<terminology_version>2019</terminology_version>", "<code_string>J45</code_string>", "<text>Asthma</text>")) {
            assertTrue(tag in xml, "$tag in $xml")
        }
        val back = fromXml(TerminologyTerm::class.java, xml)
        assertEquals("Asthma", back.text)
        // The url was never set, so after the round trip it must still be null.
        assertEquals(listOf("ICD10", "2019", "J45", null), back.concept!!.run { listOf(terminologyId, terminologyVersion, codeString, url) })
    }

    @Test
    fun `a content tree goes to XML through the section's context alone and comes back whole`() {
        val xml = toXml(Section::class.java, contentTree())
        // Subtypes held in fields of a broader type are written with an xsi:type attribute naming
        // their XML type, and that attribute is what lets them be read back as the right class.
        for (type in listOf("GENERIC_ENTRY", "CLUSTER", "ELEMENT", "DV_TEXT")) {
            assertTrue("xsi:type=\"$type\"" in xml, "$type in $xml")
        }
        assertTrue("archetype_node_id=\"at0004\"" in xml, xml)
        assertEquals(walk(contentTree()), walk(fromXml(Section::class.java, xml)))
    }

    @Test
    fun `JSON uses the snake_case serial names and reads them back`() {
        val mapping = TermMapping(">", codedText("billing", code("local", "b1")), code("ICD10", "J45"))
        val mappingJson = Json.encodeToString(mapping)
        for (name in listOf("\"match\":\">\"", "\"defining_code\"", "\"terminology_id\"", "\"code_string\":\"J45\"")) {
            assertTrue(name in mappingJson, "$name in $mappingJson")
        }
        // Comparing walk traces rather than the objects checks the nested coded text and code
        // phrases field by field.
        assertEquals(walk(mapping), walk(Json.decodeFromString<TermMapping>(mappingJson)))

        val context = EventContext().also {
            it.startTime = DvDateTime("2026-03-01T09:00:00Z")
            it.endTime = DvDateTime("2026-03-01T10:00:00Z")
            it.setting = codedText("home", code("openehr", "225"))
        }
        val contextJson = Json.encodeToString(context)
        for (name in listOf("\"start_time\"", "\"end_time\"")) {
            assertTrue(name in contextJson, "$name in $contextJson")
        }
        assertEquals(walk(context), walk(Json.decodeFromString<EventContext>(contextJson)))
    }

    @Test
    fun `a content tree is stored with Java serialization and read back whole`() {
        // use closes the object stream, which flushes it into the byte buffer before toByteArray
        // runs after the also block.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).use { out -> out.writeObject(contentTree()) } }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).use { it.readObject() } as Section
        assertEquals(walk(contentTree()), walk(back))
    }
}
