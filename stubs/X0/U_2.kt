// Stand-in for a Compose graphics holder under the R8 name X0.U_2: b(value) takes a fraction (UiEventHandler kind 10 passes 0.99).
package X0

interface U_2 {
    fun b(value: Float)
}
