// Stand-in for Compose's AnimationSpec under the renamed name app.analytics.Tracker (PreferenceSyncJob's gate animation).
// The renderer animates nothing, so a spec carries no values.
package app.analytics

interface Tracker
