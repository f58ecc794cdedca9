// Stand-in for CameraX's capture-intent device quirks under a renamed name.
package quirks

/** Whether a record template goes out as preview, and a video snapshot as still capture. */
class CaptureIntentQuirks(val useRecordAsPreview: Boolean = false, val useSnapshotAsStill: Boolean = false)
