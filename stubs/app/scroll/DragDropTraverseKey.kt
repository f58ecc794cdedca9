// Stand-in for Compose ui's DragAndDropNode traverse key under the renamed name app.scroll.DragDropTraverseKey.
package app.scroll

object DragDropTraverseKey
