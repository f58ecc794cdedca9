/*
 * RxJava predicate that lets a string through only if it is non-empty. Because it keeps no state,
 * one instance can serve every stream.
 */
package com.dorbelia.reader

import io.reactivex.functions.Predicate

class NonEmptyStringFilter : Predicate<String> {

  override fun test(t: String): Boolean {
    return t.isNotEmpty()
  }

  companion object {
    // Shared stateless instance
    @JvmField
    val instance = NonEmptyStringFilter()
  }
}
