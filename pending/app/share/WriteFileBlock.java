/*
 * Coroutine body that writes everything from a qp.a0 source into a file and returns the count from
 * the sink's d call as a Long. It opens the file for overwrite, wraps the stream in qp.r_2 and
 * then qp.t_2, and passes that sink to k6.a_2.R on both success and failure. c and z work as in
 * FileContentBlock: a fresh copy per continuation, run at once.
 */
package app.share;

import java.io.File;
import java.io.FileOutputStream;
import java.util.logging.Logger;

@bm.e(c = "com.chuckerteam.chucker.internal.support.SharableKt$shareAsFile$2", f = "Sharable.kt", l = {}, m = "invokeSuspend")
public final class WriteFileBlock extends bm.h_2 implements gm.p {
    public final File file;
    public final qp.a0 source;

    public WriteFileBlock(File file, qp.a0 source, zl.d_2<? super WriteFileBlock> continuation) {
        super(2, (zl.d_2) continuation);
        this.file = file;
        this.source = source;
    }

    @Override
    public final zl.d_2<vl.o_2> c(Object value, zl.d_2<?> continuation) {
        return (zl.d_2<vl.o_2>) (zl.d_2) new WriteFileBlock(this.file, this.source, (zl.d_2) continuation);
    }

    @Override
    public final Object z(Object scope, Object continuation) {
        return ((WriteFileBlock) (Object) c((wo.z_2) scope, (zl.d_2) continuation)).l(vl.o_2.a);
    }

    @Override
    public final Object l(Object result) {
        try {
            am.a_2 suspended = am.a_2.COROUTINE_SUSPENDED;
            k6.a_2.Q1(result);
            File file = this.file;
            Logger logger = qp.p.a;
            hm.j_2.f(file, "<this>");
            // append is false, so an existing file is truncated and replaced.
            qp.r_2 sink = new qp.r_2(new FileOutputStream(file, false), new qp.b0_2());
            qp.t_2 bufferedSink = new qp.t_2(sink);
            qp.a0 source = this.source;
            Long written;
            try {
                // The count from d is boxed so that l can return it as Object.
                written = new Long(bufferedSink.d(source));
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    // After k6.a_2.R receives the sink and the throwable, the original throwable
                    // is rethrown.
                    k6.a_2.R(bufferedSink, th);
                }
            }
            // On the success path, R receives null in place of a throwable.
            k6.a_2.R(bufferedSink, null);
            return written;
        } catch (Throwable thrown) {
            // Checked exceptions, such as a FileNotFoundException from the stream constructor,
            // leave l unwrapped even though l declares none.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns this cast into a no-op, so the original throwable is thrown. The
        // RuntimeException return type lets the caller be written as a throw statement.
        throw (T) thrown;
    }
}
