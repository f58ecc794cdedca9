// Stand-in for Compose ui's DragAndDropEvent under the renamed name app.reader.SearchCallback: [dragEvent] the platform's DragEvent.
package app.reader

class SearchCallback(@JvmField val dragEvent: android.view.DragEvent)
