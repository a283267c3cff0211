/*
 * Lazily yields firstFunction's value, then passes each yielded value to nextFunction, ending when
 * either returns null. Each iterator() call restarts from firstFunction.
 */
package app.sequences

class GeneratorSequence<T : Any>(
     val firstFunction: () -> T?,
     val nextFunction: (T) -> T?
) : Sequence<T> {
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var nextValue: T? = null
        // Negative means the next value is still uncomputed; hasNext and next compute on demand,
        // so repeated hasNext calls compute only once.
        var state = -2 // -2 for computeNext(first),
        //-1 for computeNext(next),0 for done, 1 for ready
        fun calcNext() {
            nextValue = if (state == -2) firstFunction() else nextFunction(nextValue!!)
            state = if (nextValue == null) 0 else 1
        }

        override fun next(): T {
            if (state < 0) {
                calcNext()
            }
            if (state == 0) throw NoSuchElementException()
            val result = nextValue
            state = -1
            return result!!
        }

        override fun hasNext(): Boolean {
            if (state < 0) {
                calcNext()
            }
            return state == 1
        }
    }
}
