package app.members

/** A group member's role, in the order of the user roles (Admin, Staff, Teacher, Student, None). */
typealias MemberRole = com.dorbelia.core.models.UserRole
