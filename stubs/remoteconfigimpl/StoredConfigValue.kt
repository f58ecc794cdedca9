// Stand-in for FirebaseRemoteConfigValueImpl under the renamed name remoteconfigimpl.StoredConfigValue (the value class the config stand-in hands out).
package remoteconfigimpl

typealias StoredConfigValue = Ga.p_2
