/*
 * Lazily walks a generated sequence, computing a value only when hasNext or next needs it; both
 * share the cached value and state, so repeated hasNext calls compute once.
 */
package app.sequence

class GeneratorSequenceIterator<T : Any>(private val sequence: GeneratorSequence<T>) : Iterator<T> {
    private var nextValue: T? = null
    private var state = State.NOT_READY

    private fun computeNext() {
        val previous = nextValue
        // With nothing produced yet, sequence.b starts the sequence; afterwards sequence.c is
        // applied to the last value.
        nextValue = if (state == State.NOT_READY && previous == null) {
            sequence.b.invoke()
        } else {
            sequence.c.invoke(nextValue!!)
        }
        // A null result ends iteration for good.
        state = if (nextValue == null) State.DONE else State.READY
    }

    override fun next(): T {
        if (state == State.NOT_READY) {
            computeNext()
        }
        if (state == State.DONE) {
            throw NoSuchElementException()
        }
        val result = nextValue as T
        // The reset makes the following call derive a fresh value from this one.
        state = State.NOT_READY
        return result
    }

    override fun hasNext(): Boolean {
        if (state == State.NOT_READY) {
            computeNext()
        }
        return state == State.READY
    }

    private enum class State {
        NOT_READY, READY, DONE
    }
}
