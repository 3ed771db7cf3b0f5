/*
 * Stores a coroutine context of several elements as a chain of nodes. Each node pairs one element
 * with the context to its left, so lookups start at the outermost element and fold visits the
 * innermost one first. get walks the chain in a loop, while minusKey and plus rebuild only the
 * part that changes. plus and minusKey never build a node whose left is EmptyContext, and equals
 * depends on this when it casts the innermost left to an element.
 */
package coroutines

import java.io.Serializable

internal class CombinedContext(
    private val element: ContextElement,
    private val left: CoroutineContext,
) : CoroutineContext, Serializable {
    override fun <E : ContextElement> get(key: ContextKey<E>): E? {
        var cur = this
        while (true) {
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The innermost left is not a node, so its own get ends the search.
                return next[key]
            }
        }
    }

    override fun <R> fold(initial: R, operation: (R, ContextElement) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: ContextKey<*>): CoroutineContext {
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // When the key is not found anywhere, the same instance is returned, so callers can
            // detect "no change" by identity.
            newLeft === left -> this
            newLeft === EmptyContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    // The continuation interceptor is always moved to the outermost position.
    override fun plus(context: CoroutineContext): CoroutineContext =
        if (context === EmptyContext) this else
            context.fold<CoroutineContext>(this) { acc, element ->
                val removed = acc.minusKey(element.key)
                if (removed === EmptyContext) element
                else {
                    val interceptor = removed[ContinuationInterceptorKey]
                    if (interceptor == null) CombinedContext(element, removed)
                    else {
                        val left = removed.minusKey(ContinuationInterceptorKey)
                        if (left === EmptyContext) CombinedContext(interceptor, element)
                        else CombinedContext(interceptor, CombinedContext(element, left))
                    }
                }
            }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CombinedContext) return false
        // Contexts holding a different number of elements are never equal.
        var size = 2
        var cur: CombinedContext = other
        while (true) {
            size++
            cur = cur.left as? CombinedContext ?: break
        }
        cur = this
        while (true) {
            size--
            cur = cur.left as? CombinedContext ?: break
        }
        // size starts at 2, goes up once per node of other and down once per node of this. For
        // example, with three nodes on each side it goes from 2 to 5 and back to 2, so only equal
        // node counts get past this check.
        if (size != 2) return false
        cur = this
        while (true) {
            if (other[cur.element.key] != cur.element) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                val last = next as ContextElement
                return other[last.key] == last
            }
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    /**
     * fold lists the innermost element first; for example, left A with element B prints [A, B].
     */
    override fun toString(): String =
        "[" + fold("") { acc, element ->
            if (acc.isEmpty()) "$element" else "$acc, $element"
        } + "]"
}
