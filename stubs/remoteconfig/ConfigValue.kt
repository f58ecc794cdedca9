// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigValue under the renamed name remoteconfig.ConfigValue.
package remoteconfig

typealias ConfigValue = com.google.firebase.remoteconfig.FirebaseRemoteConfigValue
