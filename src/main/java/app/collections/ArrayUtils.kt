/*
 * Creates a new array of the given size with the same runtime element type as the reference array;
 * for object types its slots start as null.
 */
package app.collections

public fun <T> newTypedArray(reference: Array<T>, size: Int): Array<T> {
    val arrayType = reference.javaClass.componentType
    val typedArray = java.lang.reflect.Array.newInstance(arrayType, size) as Array<T>
    return typedArray
}
