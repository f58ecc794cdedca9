package common

/** The icons an IconButtons.IconActionButton shows (BookScreenSlots kind 4 shows Help). */
enum class IconType { Help }
