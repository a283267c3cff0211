/*
 * Holds the possible outcomes of saving a bulk order as nested subclasses: Idle and Loading are
 * data-free shared instances, Success wraps the SaveBulkOrder returned, and Failure keeps a
 * throwable together with message, title and error body texts. Code that consumes these states
 * branches with instanceof. Value-based equals and hashCode exist only on Success and Failure, so
 * Idle and Loading match by identity alone.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.SaveBulkOrder;

import kotlin.jvm.internal.Intrinsics;

// States of a bulk order save result
public abstract class SaveBulkOrderResult{

    public static final class Idle extends SaveBulkOrderResult{
        /**
         * Without an equals override, only this shared object is equal to INSTANCE.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends SaveBulkOrderResult{
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends SaveBulkOrderResult{
        public final SaveBulkOrder data;

        public Success(final SaveBulkOrder data){
            this.data = data;
        }

        /**
         * Matches another Success whose data is equal by content, or when both hold null data.
         */
        @Override public boolean equals(Object o){
            if(this == o) return true;
            if(!(o instanceof Success)) return false;

            Success success = (Success) o;

            return Intrinsics.areEqual(data, success.data);
        }
        @Override public int hashCode(){
            // Relies on SaveBulkOrder's hash, so Success values with equal non-null data hash
            // alike.
            return data.hashCode();
        }
        @Override public String toString(){
            StringBuilder sb = new StringBuilder();
            sb.append("Success");
            sb.append("(");
            sb.append("data");
            sb.append("=");
            sb.append(data);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Each of the four values may be null, since equals, hashCode and toString all check for it.
     */
    public static final class Failure extends SaveBulkOrderResult{
        public final Throwable throwable;
        public final String message;
        public final String title;
        public final String errorBody;

        public Failure(final Throwable throwable, final String message, final String title, final String errorBody){
            this.throwable = throwable;
            this.message   = message;
            this.title     = title;
            this.errorBody = errorBody;
        }

        @Override public boolean equals(Object o){
            if(this == o) return true;
            if(!(o instanceof Failure)) return false;

            Failure failure = (Failure) o;

            // The throwable compares by identity, as Throwable does not override equals, so two
            // failures built from separate but similar exceptions differ.
            if(!Intrinsics.areEqual(throwable, failure.throwable)) return false;
            if(!Intrinsics.areEqual(message, failure.message)) return false;
            if(!Intrinsics.areEqual(title, failure.title)) return false;
            return Intrinsics.areEqual(errorBody, failure.errorBody);
        }
        @Override public int hashCode(){
            // A null field adds 0; example: with only message "x" set, the result is 31 * 31 *
            // "x".hashCode().
            int result = (throwable != null)?throwable.hashCode():0;
            result = 31 * result + ((message != null)?message.hashCode():0);
            result = 31 * result + ((title != null)?title.hashCode():0);
            result = 31 * result + ((errorBody != null)?errorBody.hashCode():0);
            return result;
        }
        @Override public String toString(){
            // Produces text such as Failure(throwable=null, message=m, title=t, errorBody=b),
            // printing absent values as null.
            StringBuilder sb = new StringBuilder();
            sb.append("Failure");
            sb.append("(");
            sb.append("throwable");
            sb.append("=");
            sb.append(throwable);
            sb.append(", ");
            sb.append("message");
            sb.append("=");
            sb.append(message);
            sb.append(", ");
            sb.append("title");
            sb.append("=");
            sb.append(title);
            sb.append(", ");
            sb.append("errorBody");
            sb.append("=");
            sb.append(errorBody);
            sb.append(")");
            return sb.toString();
        }
    }
}
