// Stand-in for a library's handler configuration under the renamed name config.HandlerConfig, which app.core.AnimationKeyProvider's
// HandlerFactory side takes; nothing shows its members.
package config

class HandlerConfig
