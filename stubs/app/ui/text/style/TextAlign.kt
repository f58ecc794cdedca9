// Stand-in for Compose ui-text TextAlign under a renamed name (one class with J1.i_2).
package app.ui.text.style

typealias TextAlignment = J1.i_2
