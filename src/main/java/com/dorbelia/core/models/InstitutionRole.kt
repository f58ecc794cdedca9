/*
 * Ranks institution roles by numeric level, with Admin lowest.
 */
package com.dorbelia.core.models

enum class InstitutionRole(val level: Int) {
    Admin(1), Staff(10), Teacher(20), Student(30);

    companion object {
        /**
         * A null or unmatched level falls back to Student, so 15 gives Student.
         */
        fun from(level: Int?): InstitutionRole {
            if (level == null) return Student

            for (type in values()) {
                if (type.level == level) return type
            }

            return Student
        }
    }
}
