package screens

typealias ButtonSize = components.ButtonSize
