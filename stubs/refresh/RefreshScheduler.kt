// Stand-in for Firebase Auth's refresh failure listener's holder (renamed refresh.RefreshScheduler): the token refresher it reschedules.
package refresh

class RefreshScheduler(val refresher: Any)
