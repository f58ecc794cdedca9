// Stand-in for Compose ui-text FontWeight constants under the name fontweights.FontWeights.
package fontweights

object FontWeights {
    @JvmField val bold = D1.z_2.Bold
}
