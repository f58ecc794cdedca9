// Stand-in for Compose ui-unit Density(density, fontScale) under a renamed name (one class with L1.DensityImpl).
package density

typealias DensityValue = L1.DensityImpl
