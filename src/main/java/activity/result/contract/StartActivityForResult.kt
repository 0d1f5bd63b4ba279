/*
 * Passes a caller-built Intent through unchanged and wraps whatever comes back.
 */
package activity.result.contract

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResult

/**
 * An [ActivityResultContract] that takes an [Intent] as input and returns
 * an [ActivityResult] instance as an output.
 */
class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    /**
     * Nothing is filtered by result code here, so callers must check resultCode themselves.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityResult =
        ActivityResult(resultCode, intent)
}
