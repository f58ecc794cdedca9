// Stand-in for Coil's ImageRequest under the renamed name request.ImageRequest: the image data to load (ImageMapper maps it).
package request

class ImageRequest(@JvmField val data: Any?)
