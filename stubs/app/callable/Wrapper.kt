// Stand-in for com.google.firebase.functions.HttpsCallableResult's view (its value) under the renamed name app.callable.Wrapper.
package app.callable

typealias Wrapper = callable.ResultWrapper
