// The app's view ids (R.id) under the name the reader's callers use.
package com.dorbelia.reader;

public final class Ids extends R.id {
}
