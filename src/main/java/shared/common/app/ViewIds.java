// The app's view ids (R.id) under the name this package's callers use.
package shared.common.app;

public final class ViewIds extends com.dorbelia.library.R.id {
}
