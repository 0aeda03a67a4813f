/*
 * Checks JSON parsing in StoreConfigItem and IAPItem. parse reads one object, and parseList also
 * accepts an array, keeping item order and duplicates. A missing type falls back to getTypeDH().
 * Malformed or empty text yields null or an empty list instead of throwing.
 */
package co.solvaza.library.objects

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StoreConfigItemTest {
    @Test
    fun storeConfigKeepsOrderAndAcceptsOneObjectOrAnArray() {
        val one = """{"type":"DARK","items":["year","month","lifetime"]}"""
        assertEquals(listOf("year", "month", "lifetime"), StoreConfigItem.parse(one)?.items)
        assertEquals("DARK", StoreConfigItem.parse(one)?.type)

        val many = """[{"items":["a","b"]},{"type":"X","items":["b","c"]}]"""
        assertEquals(listOf("a", "b", "b", "c"), StoreConfigItem.parseList(many).flatMap { it.items })
        assertEquals(StoreConfigItem.getTypeDH(), StoreConfigItem.parseList(many).first().type)
    }

    @Test
    fun brokenOrEmptyConfigGivesNothing() {
        assertNull(StoreConfigItem.parse("not json"))
        assertEquals(emptyList<StoreConfigItem>(), StoreConfigItem.parseList(""))
        assertEquals(emptyList<IAPItem>(), IAPItem.parseList("{"))
        assertEquals(listOf("m"), IAPItem.parseList("""[{"item":"m"}]""").map { it.item })
    }
}
