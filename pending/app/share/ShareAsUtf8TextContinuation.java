/*
 * Continuation object for SharableKt.shareAsUtf8Text, keeping the activity and two string
 * arguments across suspension, along with result and label. On resume, l stores the result, flags
 * label and reenters shareAsUtf8Text with null arguments and itself as the continuation.
 */
package app.share;

import android.app.Activity;

@bm.e(c = "com.chuckerteam.chucker.internal.support.SharableKt", f = "Sharable.kt", l = 31, m = "shareAsUtf8Text")
public final class ShareAsUtf8TextContinuation extends bm.c_2 {
    public Object result;
    public int label;
    public Activity activity;
    public String firstArgument;
    public String secondArgument;

    public ShareAsUtf8TextContinuation(zl.d_2<? super ShareAsUtf8TextContinuation> continuation) {
        super((zl.d_2) continuation);
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // the sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        return SharableKt.shareAsUtf8Text(null, null, null, null, this);
    }
}
