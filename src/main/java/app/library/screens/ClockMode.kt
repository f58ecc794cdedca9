package app.library.screens

/** When a timed action runs: now, or later at a chosen time. */
enum class ClockMode { Now, Later }
