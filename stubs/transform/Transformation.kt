// Stand-in for Coil's Transformation under the renamed name transform.Transformation (ImageMapper takes one; nothing of the app
// transforms through it).
package transform

interface Transformation
