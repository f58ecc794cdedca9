/*
 * Maps an integer weight to the AuthRole with exactly that weight; null or any other number, such
 * as 5, gives None.
 */
package com.dorbelia.core.models

private const val dorbeliaWeight = 0
private const val partnerWeight = 10
private const val noneWeight = 1000

enum class AuthRole(val weight: Int) {
   Dorbelia(dorbeliaWeight),
   Partner(partnerWeight),
   None(noneWeight);

   companion object {
      fun from(value: Int?): AuthRole {
         return if (value == null) {
            None
         } else {
            values().firstOrNull {
               it.weight == value
            } ?: None
         }
      }
   }
}
