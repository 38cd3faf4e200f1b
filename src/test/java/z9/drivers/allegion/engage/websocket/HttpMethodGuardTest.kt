/*
 * Tests check HttpMethodGuard's rules: only exact uppercase GET and POST are servable, with "GET,
 * POST" as the Allow header. Only plain uppercase names resolve. Log output stands in "(none)" for
 * null and keeps up to 32 characters.
 */
package z9.drivers.allegion.engage.websocket

import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertTrue

class HttpMethodGuardTest {
    @Test
    fun servesGetAndPostOnly() = with(HttpMethodGuard) {
        assertTrue(isServable("GET") && isServable("POST"))
        listOf("PUT", "get", null).forEach { assertFalse(isServable(it)) }
        assertEquals("GET, POST", ALLOW_HEADER)
    }

    @Test
    fun resolvesPlainUppercaseOnly() = with(HttpMethodGuard) {
        assertTrue(isResolvableByJavalin("PATCH"))
        // Lowercase, hyphenated, empty and null names are all rejected.
        listOf("get", "M-SEARCH", "", null).forEach { assertFalse(isResolvableByJavalin(it)) }
    }

    @Test
    fun cutsLongMethodsForLog() = with(HttpMethodGuard) {
        val method = "A".repeat(32)
        assertEquals("(none)", methodForLog(null))
        assertEquals("", methodForLog(""))
        assertEquals(method, methodForLog(method))
        // A 33-character method keeps its first 32 characters, followed by "...".
        assertEquals("$method...", methodForLog(method + "B"))
    }
}
