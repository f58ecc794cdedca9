// Stand-in for Compose ui ComposeUiNode factory and setters under the renamed name node.UiNode (the same object as NodeSetters).
package node

typealias UiNode = NodeSetters
