/*
 * Checks joinToString's limit and truncated marker, and toMap over empty, single-pair, set and
 * bare Iterable inputs. A repeated key takes its last value but keeps its first place in key
 * order.
 */
package util.collections

import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionHelpersTest {
    @Test fun joinToStringStopsAfterLimitAndAddsTruncated() {
        val abc = listOf("a", "b", "c")
        assertEquals("a, b, ...", abc.joinToString(limit = 2))
        // A limit equal to the size truncates nothing, so the marker never appears.
        assertEquals("<a, b, c>", abc.joinToString(prefix = "<", postfix = ">", limit = 3, truncated = "!"))
        assertEquals("[A|+]", abc.joinToString("|", "[", "]", 1, "+") { it.uppercase() })
    }

    @Test fun toMapBranchesAndLaterPairsWin() {
        assertEquals(emptyMap<String, Int>(), emptyList<Pair<String, Int>>().toMap())
        assertEquals(mapOf("a" to 1), listOf("a" to 1).toMap())
        assertEquals(mapOf("a" to 1), setOf("a" to 1).toMap())
        val notACollection = Iterable { listOf("x" to 1, "y" to 2).iterator() }.toMap()
        assertEquals(listOf("x" to 1, "y" to 2), notACollection.toList())

        val many = listOf("a" to 1, "b" to 2, "a" to 3).toMap()
        assertEquals(mapOf("a" to 3, "b" to 2), many)
        assertEquals(listOf("a", "b"), many.keys.toList())
    }
}
