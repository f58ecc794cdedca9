// Stand-in for Firebase Functions' HttpsCallableResult under the renamed name callable.ResultWrapper (value = getData).
package callable

interface ResultWrapper {
    val value: Any?
}
