/*
 * Turns a view into a PNG and shares it; the three functions are called in that order. saveToCache
 * can return null, so a caller must check its result before calling shareImage.
 */
package com.velderix.anydating.shared.extensions

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.core.content.FileProvider
import java.io.File

/**
 * The app's screen-share helper: captureView draws a view into a bitmap, saveToCache saves the
 * picture in the app's cache and gives the file (null when it cannot be written), shareImage shares
 * the file through the FileProvider.
 */
object ShareUtils {
    fun captureView(view: View): Bitmap {
        // A view with zero width or height, such as one not yet laid out, makes createBitmap
        // throw.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        // draw paints the view and its children, background included, at the view's current size.
        view.draw(Canvas(bitmap))
        return bitmap
    }

    fun saveToCache(bitmap: Bitmap, context: Context): File? = try {
        val dir = File(context.cacheDir, "AnyDating").apply { mkdirs() }
        // The time in milliseconds keeps file names distinct between shares; nothing here deletes
        // the files.
        File(dir, "AnyDatingShare${System.currentTimeMillis()}.png").apply {
            outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
    } catch (e: Exception) {
        null
    }

    fun shareImage(context: Context, file: File) {
        // The authority must match a provider declared for the app, or getUriForFile throws.
        val uri = FileProvider.getUriForFile(context, "com.example.anydating.provider", file)
        val intent = Intent(Intent.ACTION_SEND)
            .setType("image/png")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // A null title gives the chooser its default title.
        context.startActivity(Intent.createChooser(intent, null))
    }
}
