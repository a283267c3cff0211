/*
 * Continuation object for SharableKt.shareAsFile, keeping the activity, three string arguments and
 * the file across suspension, along with result and label. On resume, l stores the result, flags
 * label and calls shareAsFile again with null arguments and itself as the continuation that
 * carries those fields.
 */
package app.share;

import android.app.Activity;

import java.io.File;

@bm.e(c = "com.chuckerteam.chucker.internal.support.SharableKt", f = "Sharable.kt", l = {61, 62}, m = "shareAsFile")
public final class ShareAsFileContinuation extends bm.c_2 {
    public Object result;
    public int label;
    public Activity activity;
    public String firstArgument;
    public String secondArgument;
    public String thirdArgument;
    public File file;

    public ShareAsFileContinuation(zl.d_2<? super ShareAsFileContinuation> continuation) {
        super((zl.d_2) continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // the sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return SharableKt.shareAsFile(null, null, null, null, null, null, this);
    }
}
