/*
 * Asks for openable content of a given MIME type and gives back the chosen Uri, or null.
 */
package activity.result.contract

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * An [ActivityResultContract] that starts an [Intent.ACTION_GET_CONTENT] request with
 * [Intent.CATEGORY_OPENABLE] for the given type and returns the data [Uri] of the result.
 */
open class GetContent : ActivityResultContract<String, Uri?>() {
    override fun createIntent(context: Context, input: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(input)
    }

    override fun getSynchronousResult(context: Context, input: String): ContractResult<Uri?>? {
        return null
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        // takeIf yields null unless the code is RESULT_OK, so a cancelled result or a missing
        // Intent both give a null Uri.
        return intent.takeIf { resultCode == Activity.RESULT_OK }?.data
    }
}
