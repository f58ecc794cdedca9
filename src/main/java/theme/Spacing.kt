package theme

/** The spacing scale as named steps, [size] in dp as a plain float (MessageContent's row spacers use Medium). */
enum class Spacing(@JvmField val size: Float) {
    Medium(AppSpacing.values.medium),
}
