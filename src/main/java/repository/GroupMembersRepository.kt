package repository

/** The groups repository (group documents, members and pins) under the name the group references cast to. */
typealias GroupMembersRepository = app.repository.GroupRepository
