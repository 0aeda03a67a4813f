package co.solvaza.library.objects

/** A config key ([first]) with its default or current value ([second]). */
data class MyPair<A, B>(val first: A, var second: B)
