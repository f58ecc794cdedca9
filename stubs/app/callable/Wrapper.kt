// Stand-in for com.google.firebase.functions.HttpsCallableResult (its value) under the renamed name app.callable.Wrapper.
package app.callable

typealias Wrapper = com.google.firebase.functions.HttpsCallableResult
