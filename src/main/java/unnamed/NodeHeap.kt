/*
 * Keeps a binary min-heap in an array, ordered by compareTo, where each node records the heap
 * holding it and its own slot, so a node can be removed directly without searching. The public
 * add, peek, remove and poll methods lock on the heap instance, while removeAt, siftUp, siftDown,
 * swap and ensureCapacity do no locking and expect the caller to hold that lock. swap keeps each
 * node's stored index equal to its array slot, which remove depends on.
 */
package unnamed

import java.util.Arrays

@Suppress("NAME_SHADOWING")
open class NodeHeap<T> where T : HeapNode, T : Comparable<T> {

    @JvmField
    var heap: Array<T?>? = null

    @Volatile
    private var _size: Int = 0

    fun add(add: T) {
        synchronized(this) {
            add.setHeap(this)
            val heap = ensureCapacity()
            val size = size
            setSize(size + 1)
            heap[size] = add
            add.setIndex(size)
            siftUp(size)
        }
    }

    fun peek(): T? {
        synchronized(this) {
            return first()
        }
    }

    /**
     * Allocates 4 slots on first use and doubles once size reaches the array length, so a fifth
     * add grows the array from 4 to 8.
     */
    fun ensureCapacity(): Array<T?> {
        var heap = heap
        if (heap == null) {
            heap = arrayOfNulls<HeapNode>(4) as Array<T?>
            this.heap = heap
        } else if (size >= heap.size) {
            val os = Arrays.copyOf(this.heap!!, size * 2)
            heap = os
            this.heap = heap
        }

        return heap
    }

    fun remove(node: T): Boolean {
        synchronized(this) {
            // A node that removeAt has already detached has a null heap and yields false.
            return if (node.getHeap() == null) false else {
                removeAt(node.getIndex())
                true
            }
        }
    }

    /**
     * Moves the last element into the vacated slot and then sifts it up or down. For example,
     * removing index 0 from three nodes drops size to 2, swaps slots 0 and 2, sifts down from 0,
     * and returns the node now in slot 2, after clearing its heap reference, setting its index to
     * -1 and nulling the slot.
     */
    fun removeAt(index: Int): T {
        @Suppress("NAME_SHADOWING")
        val heap = heap!!
        setSize(size - 1)
        if (index < size) {
            swap(index, size)

            val parent = (index - 1) / 2
            if (index > 0 && heap[index]!! < heap[parent]!!) {
                swap(index, parent)
                siftUp(parent)
            } else {
                siftDown(index)
            }
        }

        val result = heap[size]!!

        result.setHeap(null)
        result.setIndex(-1)
        heap[size] = null

        return result
    }

    fun poll(): T? {
        synchronized(this) {
            return if (size > 0) {
                removeAt(0)
            } else null
        }
    }

    fun isEmpty(): Boolean = size == 0

    val size: Int
        get() = _size

    fun first(): T? {
        val heap = heap
        // Slot 0 is null when the heap is empty because removeAt clears each vacated slot.
        return if (heap != null) heap[0] else null
    }

    fun siftDown(start: Int) {
        val count = size
        var current = start
        while (current * 2 + 1 < count) {
            val left = current * 2 + 1
            val right = left + 1
            val largest: Int
            @Suppress("NAME_SHADOWING")
            val heap = heap!!
            // Despite its name, largest holds the smaller child, which is the one that has to rise
            // in a min-heap.
            largest = if (right < count && heap[right]!! < heap[left]!!)
                right
            else
                left
            if (heap[current]!! <= heap[largest]!!)
                break

            swap(current, largest)
            current = largest
        }
    }

    fun siftUp(start: Int) {
        var current = start
        while (current > 0) {
            @Suppress("NAME_SHADOWING")
            val heap = heap!!
            val parent = (current - 1) / 2
            // Stops once the parent is no larger, so equal keys do not move.
            if (heap[parent]!! <= heap[current]!!)
                break

            swap(current, parent)
            current = parent
        }
    }

    fun swap(i: Int, j: Int) {
        val iElem = heap!![i]
        val jElem = heap!![j]
        heap!![i] = jElem
        heap!![j] = iElem

        // Both nodes store their new slots so that later remove calls find them.
        jElem!!.setIndex(i)
        iElem!!.setIndex(j)
    }

    fun setSize(value: Int) {
        _size = value
    }
}
