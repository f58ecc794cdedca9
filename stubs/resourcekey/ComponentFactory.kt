// Stand-in for Firebase's components.ComponentFactory under the renamed name resourcekey.ComponentFactory.
package resourcekey

import app.paging.ComponentContainer

interface ComponentFactory {
    fun createComponent(container: ComponentContainer): Any
}
