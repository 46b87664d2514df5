/*
 * Sends a result map of String to Boolean to a camera or location target's handlePermissionResult,
 * picked by kind. The function delegate is that bound method, so equality and hashing follow the
 * target and the kind.
 */
package app.ui.permissions

import androidx.activity.result.ActivityResultCallback
import kotlin.jvm.internal.FunctionAdapter

class PermissionResultAdapter(
    private val target: PermissionResultTarget,
    private val kind: Int
) : ActivityResultCallback<Map<String, Boolean>>, FunctionAdapter {

    /**
     * @see ActivityResultCallback.onActivityResult
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // Kind 0 picks camera and any other value picks location; the target must implement the
        // matching interface, or the cast throws.
        when (kind) {
            KIND_CAMERA -> (target as CameraPermissionTarget).handlePermissionResult(result)
            else -> (target as LocationPermissionTarget).handlePermissionResult(result)
        }
    }

    override fun getFunctionDelegate(): Function<*> =
        when (kind) {
            KIND_CAMERA -> (target as CameraPermissionTarget)::handlePermissionResult
            else -> (target as LocationPermissionTarget)::handlePermissionResult
        }

    /**
     * Adapters with the same target and kind compare equal, because their bound references are
     * equal.
     */
    override fun equals(other: Any?): Boolean =
        other is ActivityResultCallback<*> &&
            other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    private companion object {
        const val KIND_CAMERA = 0
    }
}
