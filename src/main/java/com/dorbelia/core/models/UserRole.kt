/*
 * Maps user roles to integer weights; from returns None for null or unmatched weights.
 */
package com.dorbelia.core.models

enum class UserRole(val weight: Int) {
    Admin(1),
    Staff(10),
    Teacher(20),
    Student(30),
    None(1000);

    companion object {
        infix fun from(value: Int?): UserRole = UserRole.entries.find { it.weight == value } ?: None
    }
}
