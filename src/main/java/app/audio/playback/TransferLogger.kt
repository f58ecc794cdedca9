/*
 * Listens to Media3 data source transfers. The initializing, byte progress and end callbacks take
 * no action, and the start callback reads the request's HTTP method and URI as strings.
 */
package app.audio.playback

import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener

class TransferLogger : TransferListener {
    override fun onTransferInitializing(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
    }

    override fun onTransferStart(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
        // getStringForHttpMethod maps the DataSpec method constant to its name, such as GET or
        // POST.
        DataSpec.getStringForHttpMethod(dataSpec.httpMethod)
        dataSpec.uri.toString()
    }

    override fun onBytesTransferred(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean,
        bytesTransferred: Int
    ) {
    }

    override fun onTransferEnd(
        source: DataSource,
        dataSpec: DataSpec,
        isNetwork: Boolean
    ) {
    }
}
