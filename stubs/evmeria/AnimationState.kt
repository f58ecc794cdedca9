// Stand-in for a Compose animation run state under the renamed name evmeria.AnimationState: running or finished.
package evmeria

enum class AnimationState { AnimationRunning, AnimationFinished }
