package app.shared.library.data

import android.content.Context
import android.net.Uri
import com.google.firebase.storage.FirebaseStorage
import io.reactivex.Single
import java.io.File

/** An audiobook's sound sample: storage's audio_samples/<isbn>, fetched into the cache, as a file Uri. */
class AudioSampleRepository(private val context: Context) {
    fun audioSampleUri(isbn: String): Single<Uri> = Single.create { emitter ->
        val file = File(context.cacheDir, "audio_sample_$isbn")
        FirebaseStorage.getInstance().reference.child("audio_samples/$isbn").getFile(file)
            .addOnSuccessListener { emitter.onSuccess(Uri.fromFile(file)) }
            .addOnFailureListener { emitter.onError(it) }
    }
}
