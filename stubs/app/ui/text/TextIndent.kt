// Stand-in for Compose ui-text's TextAlign under the renamed name app.ui.text.TextIndent (one class with J1.i_2; 3 = Center).
package app.ui.text

typealias TextIndent = J1.i_2
