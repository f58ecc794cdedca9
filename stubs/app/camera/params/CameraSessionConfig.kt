// Stand-in for CameraX camera2's SessionConfigurationCompat under the renamed name app.camera.params.CameraSessionConfig.
package app.camera.params

import android.hardware.camera2.params.SessionConfiguration

class CameraSessionConfig(val configuration: SessionConfiguration)
