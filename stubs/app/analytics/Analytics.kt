// Stand-in for a Compose AnimationSpec under the renamed name app.analytics.Analytics (the spec the gate animation is
// given; the sign-up frames only hold one).
package app.analytics

interface Analytics : Tracker
