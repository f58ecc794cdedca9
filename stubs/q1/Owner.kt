// Stand-in for Compose ui's AndroidComposeView under the R8 name q1.t_2: the view that shows a composition.
package q1

interface t_2 {
    val focusOwner: Any?
}
