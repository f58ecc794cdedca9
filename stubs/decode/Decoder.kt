// Stand-in for Coil's Decoder under the renamed name decode.Decoder (ImageMapper takes one; nothing of the app decodes through it).
package decode

interface Decoder
