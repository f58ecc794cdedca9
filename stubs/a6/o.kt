// Stand-in for the paging library's item transform under its R8 name a6.o (the suspend function that PageEvent.map applies).
package a6

fun interface o {
    suspend fun a(item: Any?): Any?
}
