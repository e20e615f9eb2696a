package util.collections

import java.util.Arrays
import java.util.Collections
import java.util.LinkedHashMap

/**
 * Returns a string from all the elements separated by [separator] using [prefix] and [postfix] if supplied.
 *
 * If the collection could be huge, you can specify a non-negative value of [limit], in which case only the first [limit]
 * elements will be appended, followed by the [truncated] string (which defaults to "...").
 */
public fun <T> Iterable<T>.joinToString(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): String {
    val result = StringBuilder()
    result.append(prefix)
    var count = 0;
    for(element in this){
        // The separator is added before the limit check, so limit 2 on [a, b, c] gives "a, b,
        // ...".
        if(++count>1) result.append(separator)
        if(limit>=0 && count> limit) break;
        when {
            transform!=null -> result.append(transform.invoke(element))
            element is CharSequence? -> result.append(element)
            element is Char-> result.append(element)
            else -> result.append(element.toString())
        }
    }
    // count exceeds limit only after a break, so the truncated string appears only when there are
    // more than limit elements.
    if(limit >=0 && count > limit) result.append(truncated)
    result.append(postfix)
    return result.toString()
}
public fun <T> asList(vararg elements: T): List<T> =
    if (elements.size > 0)
        /**
         * Arrays.asList is fixed-size and backed by the vararg array.
         */
        Arrays.asList(*elements)
    else
        emptyList()
public fun <K, V> Iterable<Pair<K, V>>.toMap(): Map<K, V> {
    // An Iterable that is not a Collection has no size: its pairs fill a LinkedHashMap in order.
    val collection = this as? Collection<Pair<K, V>> ?: return toMapTo(LinkedHashMap<K, V>())
    return when (collection.size) {
        0 -> emptyMap()
        // A single-element Collection that is not a List, such as a Set, gives its one pair too.
        1 ->  iterator().next().let{
            Collections.singletonMap(it.first,it.second)
        }
        else ->toMapTo(LinkedHashMap<K, V>(mapCapacity(collection.size)))
    }
}
public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(destination: M): M {
    for (element in this) {
        // With duplicate keys the later pair's value wins. In a LinkedHashMap the key keeps its
        // first position.
        destination.put(element.first, element.second)
    }
    return destination
}

/**
 * A hash map capacity that holds [expectedSize] entries at the default load factor 0.75 without
 * growing.
 */
private fun mapCapacity(expectedSize: Int): Int =
    if (expectedSize < (1 shl 30)) (expectedSize / 0.75f + 1f).toInt() else Int.MAX_VALUE
