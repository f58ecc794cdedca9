// Stand-in for Compose's ComposableLambdaImpl(key, tracked, block) under the renamed name app.coroutines.KeyedComposable (= L0.a_2).
package app.coroutines

typealias KeyedComposable = L0.a_2
