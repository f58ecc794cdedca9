// Stand-in for Firebase Functions' HttpsCallOptions under the renamed name app.ui.support.ResultParser (the call timeout).
package app.ui.support

class ResultParser(val timeoutMillis: Long = 70_000)
