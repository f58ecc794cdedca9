// Stand-in for Firebase Functions' HttpsCallableContext under the renamed name app.ui.support.FunctionResult (the tokens a call carries).
package app.ui.support

class FunctionResult(val authToken: String?, val instanceIdToken: String?, val appCheckToken: String?)
