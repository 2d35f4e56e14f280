/*
 * Checks how date-time, URI, interval and parsable values are built, and how their equality and
 * hash codes behave, including fields inherited from parent classes.
 */
package org.valnebex

import java.time.OffsetDateTime
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertNotEquals
import org.junit.jupiter.api.Test
import org.valnebex.rm.datatypes.DvDateTime
import org.valnebex.rm.datatypes.DvEhrUri
import org.valnebex.rm.datatypes.DvInterval
import org.valnebex.rm.datatypes.DvParsable
import org.valnebex.rm.datatypes.DvUri

class ValuesTest {
    @Test
    fun `date and time is created as an ISO offset string and compares value and inherited fields`() {
        // A zone given by region must come out as the numeric offset in force at that instant,
        // here +02:00, with no zone ID in the string.
        val zoned = ZonedDateTime.of(2026, 7, 1, 8, 30, 0, 0, ZoneId.of("Europe/Ljubljana"))
        assertEquals("2026-07-01T08:30:00+02:00", DvDateTime.create(zoned).value)
        val offset = OffsetDateTime.of(2026, 1, 2, 3, 4, 5, 0, ZoneOffset.ofHours(-5))
        assertEquals("2026-01-02T03:04:05-05:00", DvDateTime.create(offset).value)

        assertEquals(DvDateTime("2026-01-02"), DvDateTime("2026-01-02"))
        assertEquals(DvDateTime("2026-01-02").hashCode(), DvDateTime("2026-01-02").hashCode())
        assertNotEquals(DvDateTime("2026-01-02"), DvDateTime("2026-01-03"))
        // Only magnitudeStatus differs, and DvTemporal.equals compares it.
        assertNotEquals(DvDateTime("2026-01-02"), DvDateTime("2026-01-02", magnitudeStatus = "~"))
        assertEquals(DvDateTime("2026-01-02", normalStatus = code("s", "N")), DvDateTime("2026-01-02", normalStatus = code("s", "N")))
        // The two normal statuses differ only in terminology, so inherited equality must compare
        // the whole code phrase.
        assertNotEquals(DvDateTime("2026-01-02", normalStatus = code("s", "N")), DvDateTime("2026-01-02", normalStatus = code("t", "N")))
    }

    @Test
    fun `an EHR URI adds a missing leading slash to its path and leaves it out when there is none`() {
        // Path a/b gains a leading slash and /a/b keeps its single one, so both give the same URI;
        // with no path the URI ends right after the second argument.
        assertEquals("ehr://e1/c1::node::1/a/b", DvEhrUri.create("e1", "c1::node::1", "a/b").value)
        assertEquals("ehr://e1/c1::node::1/a/b", DvEhrUri.create("e1", "c1::node::1", "/a/b").value)
        assertEquals("ehr://e1/c1::node::1", DvEhrUri.create("e1", "c1::node::1").value)

        assertEquals(DvUri("ehr://e1"), DvUri("ehr://e1"))
        // A plain URI and an EHR URI with the same text are unequal in both directions, so
        // equality stays symmetric across the two classes.
        assertNotEquals(DvUri("ehr://e1"), DvEhrUri("ehr://e1"))
        assertNotEquals(DvEhrUri("ehr://e1"), DvUri("ehr://e1"))
    }

    @Test
    fun `an interval shows its flags as range parameters and tells an unstated inclusion from false`() {
        // Only lowerIncluded and upperUnbounded are stated, so upperIncluded stays null while
        // lowerUnbounded reads as false.
        val interval = DvInterval(DvDateTime("2026-01-01"), DvDateTime("2026-12-31"), lowerIncluded = true, upperUnbounded = true)
        assertEquals(true, interval.isLowerIncluded)
        assertEquals(null, interval.isUpperIncluded)
        assertEquals(false, interval.isLowerUnbounded)
        assertEquals(true, interval.isUpperUnbounded)

        val same = DvInterval(DvDateTime("2026-01-01"), DvDateTime("2026-12-31"), lowerIncluded = true, upperUnbounded = true)
        assertEquals(interval, same)
        assertEquals(interval.hashCode(), same.hashCode())
        // Passing all four flags positionally leaves no inclusion flag unstated, so this interval
        // must differ from the one whose upper inclusion is null.
        assertNotEquals(interval, DvInterval(DvDateTime("2026-01-01"), DvDateTime("2026-12-31"), true, false, false, true))
        // Here only the upper bound differs.
        assertNotEquals(interval, DvInterval(DvDateTime("2026-01-01"), DvDateTime("2026-11-30"), lowerIncluded = true, upperUnbounded = true))
    }

    @Test
    fun `a parsable value compares charset, language and value`() {
        fun parsable(value: String, language: String) = DvParsable().also {
            it.value = value
            it.charset = code("IANA_character-sets", "UTF-8")
            it.language = code("ISO_639-1", language)
        }
        assertEquals(parsable("R/P1D", "en"), parsable("R/P1D", "en"))
        assertEquals(parsable("R/P1D", "en").hashCode(), parsable("R/P1D", "en").hashCode())
        assertNotEquals(parsable("R/P1D", "en"), parsable("R/P2D", "en"))
        // The value matches and only the language code differs, so the inherited comparison must
        // include language.
        assertNotEquals(parsable("R/P1D", "en"), parsable("R/P1D", "sl"))
    }
}
