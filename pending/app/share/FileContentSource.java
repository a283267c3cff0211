/*
 * Produces qp.e file content from a Context; FileContentBlock calls it with an Activity.
 */
package app.share;

import android.content.Context;

public interface FileContentSource {

    qp.e createFileContent(Context context);
}
