package checkout

import android.content.Context
import java.io.File

/**
 * Drops what checkout keeps on disk for the order in progress (the `checkout` folder of the cache),
 * so checkout starts over after the default delivery address changed. Nothing in the tree writes
 * that folder yet.
 */
fun Context.clearCheckoutTmpFiles() {
    File(cacheDir, "checkout").deleteRecursively()
}
