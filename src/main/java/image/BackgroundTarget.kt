/*
 * Lets Glide load into any view by writing each drawable stage into the view's background.
 */
package image

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition

/** Shows a loaded image as the background of a view. */
class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
    /**
     * The transition is ignored, so the image appears without animation.
     */
    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        view.background = resource
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        view.background = errorDrawable
    }

    /**
     * Replacing the cleared drawable keeps the view from drawing a resource Glide may recycle.
     */
    override fun onResourceCleared(placeholder: Drawable?) {
        view.background = placeholder
    }
}
