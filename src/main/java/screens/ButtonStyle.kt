package screens

typealias ButtonStyle = components.ButtonStyle
