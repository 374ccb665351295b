/*
 * Builds or copies maps from maps and from pair iterables. No entries give the shared empty map
 * and one entry a single-entry map from toMap or mapOf. More entries give an insertion-ordered
 * LinkedHashMap, except in toSingletonOrEmptyMap, which returns the receiver itself.
 */
package app.collections

/**
 * Every call returns the same shared empty map of the standard library, typed to the requested key
 * and value types.
 */
public fun <K, V> createEmptyMap(): Map<K, V> {
    return emptyMap()
}

public fun <K, V> Map<K, V>.toSingletonOrEmptyMap(): Map<K, V> =
        when (size) {
            0 -> emptyMap<K, V>()
            1 -> toMap()
            else -> this
        }

public fun <K, V, M : MutableMap<in K, in V>> Iterable<Pair<K, V>>.toMapTo(
        destination: M): M {
    destination.putAllPairs(this)
    return destination
}

/**
 * A later pair with a key already present overwrites the earlier value, since put replaces it.
 */
public fun <K, V> MutableMap<in K, in V>.putAllPairs(pairs: Iterable<Pair<K, V>>) {
    for ((key, value) in pairs) {
        this.put(key, value)
    }
}

public fun <K, V> Iterable<Pair<K, V>>.toMapOf(): Map<K, V> {
    if (this is Collection) {
        return when (this.size) {
            0 -> emptyMap()
            // A List yields its single pair by index, any other collection through its iterator.
            1 -> mapOf<K, V>(if (this is List) this[0] else this.iterator().next())
            else -> this.toMapTo(LinkedHashMap<K, V>(size))
        }
    }
    // Without a known size, pairs are gathered first and the result is then shrunk; a single pair
    // ends up as a one-entry map from toMap.
    return toMapTo(LinkedHashMap<K, V>()).toSingletonOrEmptyMap()
}

public fun <K, V> Map<K, V>.copyToMap(): Map<K, V> =
        when (size) {
            0 -> emptyMap<K, V>()
            1 -> toMap()
            else -> this.copyOfMap()
        }

public fun <K, V> Map<K, V>.copyOfMap(): MutableMap<K, V> = LinkedHashMap<K, V>(this)
