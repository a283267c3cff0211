/*
 * Coroutine body with no suspension points that asks a FileContentSource for content built from an
 * Activity and returns it. c copies the block onto a new continuation, and z creates that copy and
 * immediately runs its l with vl.o_2.a.
 */
package app.share;

import android.app.Activity;

@bm.e(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsFile$fileContent$1", f = "Sharable.kt", l = {}, m = "invokeSuspend")
public final class FileContentBlock extends bm.h_2 implements gm.p {
    public final FileContentSource source;
    public final Activity activity;

    public FileContentBlock(FileContentSource source, Activity activity, zl.d_2<? super FileContentBlock> continuation) {
        super(2, (zl.d_2) continuation);
        this.source = source;
        this.activity = activity;
    }

    @Override
    public final Object l(Object result) {
        am.a_2 suspended = am.a_2.COROUTINE_SUSPENDED;
        // result goes to k6.a_2.Q1 before any work is done.
        k6.a_2.Q1(result);
        // The qp.e produced here is the block's return value.
        return this.source.createFileContent(this.activity);
    }

    @Override
    public final Object z(Object scope, Object continuation) {
        return ((FileContentBlock) (Object) c((wo.z_2) scope, (zl.d_2) continuation)).l(vl.o_2.a);
    }

    @Override
    public final zl.d_2<vl.o_2> c(Object value, zl.d_2<?> continuation) {
        return (zl.d_2<vl.o_2>) (zl.d_2) new FileContentBlock(this.source, this.activity, (zl.d_2) continuation);
    }
}
