package com.dorbelia.core.player

import android.content.Context
import android.net.Uri
import android.util.Base64
import com.app.service.crypto.DecryptingKeys
import com.dorbelia.core.models.Book
import com.dorbelia.library.exoplayer.EncryptedFileDataSource
import com.dorbelia.library.models.LoanCheckout
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DataSource

/** The older player's ExoPlayer 2 player and the media source of a downloaded, encrypted audiobook file. */
object PlayerFactory {

    fun createPlayer(context: Context): SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()

    /**
     * The file is read through EncryptedFileDataSource under the loan's encryption key, or under the book's
     * publisher key when the old key is asked for (the service's last retry). A key is Base64 of the 16-byte AES
     * key followed by the 16-byte initial counter.
     */
    fun buildMediaSource(uri: Uri, context: Context, book: Book, loan: LoanCheckout, useOldKey: Boolean): MediaSource {
        val key = Base64.decode(if (useOldKey) book.publisherKey ?: loan.encryptionKey else loan.encryptionKey, Base64.DEFAULT)
        val keys = DecryptingKeys(key.copyOfRange(0, 16), key.copyOfRange(16, 32))
        return ProgressiveMediaSource.Factory(DataSource.Factory { EncryptedFileDataSource(keys) })
            .createMediaSource(MediaItem.fromUri(uri))
    }
}
