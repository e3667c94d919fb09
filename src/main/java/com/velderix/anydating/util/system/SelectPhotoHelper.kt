/*
 * Starts a camera capture, a single-image pick or a multi-image pick for a fragment, and hands
 * each result to that fragment when it implements PhotoSelectionListener. The three launchers are
 * registered as property initializers while the helper is constructed, so the helper must be
 * created before the fragment starts. The helper observes the fragment's lifecycle: onCreate picks
 * up the listener and onDestroy drops it, and results arriving with no listener are ignored.
 */
package com.velderix.anydating.util.system

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.File

class SelectPhotoHelper(private val fragment: Fragment) : DefaultLifecycleObserver {
    /**
     * Type codes: 0 captures with the camera, 1 picks one image, 3 picks several; any other value,
     * 2 included, does nothing.
     */
    fun launch(type: Int) {
        if (type == 0) {
            val context = fragment.requireContext()

            // Tạo thư mục riêng
            val targetDir = File(context.cacheDir, "AnyDating").apply {
                if (!exists()) mkdirs()
            }

            // Tạo file ảnh bên trong thư mục riêng
            val imageFile = File(targetDir, "AnyDating${System.currentTimeMillis()}.jpg")

            // Each camera launch replaces the previous pending pair; if getting the FileProvider
            // URI throws, the file is deleted if present and the pair becomes null.
            pendingPhoto = try {
                // Lấy URI qua FileProvider
                val uri = FileProvider
                    .getUriForFile(context, "com.example.anydating.provider", imageFile)
                imageFile to uri
            } catch (e: Throwable) {
                if (imageFile.exists()) imageFile.delete()
                null
            }
            takePictureLauncher.launch(pendingPhoto?.second)
        } else if (type == 1) {
            pickPhotoLauncher.launch("image/*")
        } else if (type == 3) {
            pickMultiPhotoLauncher.launch("image/*")
        }
    }

    /**
     * Takes the same codes as launch.
     */
    fun onActionSelected(action: Int) = launch(action)

    interface PhotoSelectionListener {
        fun onPhotoSelected(uri: Uri)
        fun onPhotosSelected(uris: List<Uri>)
    }

    /* ---------------- INIT ---------------- */

    init {
        fragment.lifecycle.addObserver(this)
    }

    // === Launchers ===
    private val takePictureLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.TakePicture(),
            { success: Boolean ->
                if (success && pendingPhoto != null) {
                    // Reports the URI chosen at launch time; the pending pair is not cleared
                    // afterwards.
                    listener?.onPhotoSelected(pendingPhoto!!.second!!)
                }
            }
        )

    private val pickPhotoLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.GetContent(),
            { uri: Uri? ->
                // A pick the user backs out of gives no uri and changes nothing.
                if (uri != null) listener?.onPhotoSelected(uri)
            }
        )

    /**
     * Reports the list as given, including an empty one when the user picks nothing.
     */
    private val pickMultiPhotoLauncher =
        fragment.registerForActivityResult(ActivityResultContracts.GetMultipleContents(),
            { uris: List<Uri> ->
                listener?.onPhotosSelected(uris)
            }
        )

    /* ---------------- STATE ---------------- */

    private var pendingPhoto: Pair<File?, Uri?>? =
        null
    private var listener: PhotoSelectionListener? = null

    /* ---------------- LIFECYCLE ---------------- */

    override fun onCreate(owner: LifecycleOwner) {
        // Stays null when the fragment does not implement PhotoSelectionListener, so results are
        // dropped.
        listener = fragment as? PhotoSelectionListener
    }

    override fun onDestroy(owner: LifecycleOwner) {
        listener = null
    }
}
