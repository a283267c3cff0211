/*
 * Models the states of a re-order request as nested subclasses: Idle and Loading are shared
 * instances without data, Success wraps the returned ReOrder, and Failure carries a throwable with
 * message, title and error body texts. Callers tell states apart with instanceof checks. Success
 * and Failure compare by their fields, while Idle and Loading compare by identity.
 */
package app.orders.result;

import com.valtelin.pizza.data.models.orders.ReOrder;

import kotlin.jvm.internal.Intrinsics;

// States of a re-order result
public abstract class ReOrderResult{

    public static final class Idle extends ReOrderResult{
        /**
         * Idle defines no equals, so a match against INSTANCE holds only for this shared object.
         */
        public static final Idle INSTANCE = new Idle();
    }

    public static final class Loading extends ReOrderResult{
        public static final Loading INSTANCE = new Loading();
    }

    public static final class Success extends ReOrderResult{
        public final ReOrder data;

        public Success(final ReOrder data){
            this.data = data;
        }

        @Override
        public boolean equals(Object o){
            // Two Success values are equal when their data is equal by content or both are null.
            if(this == o) return true;
            if(!(o instanceof Success)) return false;

            Success success = (Success) o;

            if(!Intrinsics.areEqual(data, success.data)) return false;
            return true;
        }
        @Override
        public int hashCode(){
            // Uses data's own hash, so Success values with equal non-null data hash alike.
            return data.hashCode();
        }
        @Override
        public String toString(){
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
     * Any of the four values may be null; equals, hashCode and toString all accept that.
     */
    public static final class Failure extends ReOrderResult{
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

        @Override
        public boolean equals(Object o){
            if(this == o) return true;
            if(!(o instanceof Failure)) return false;

            Failure failure = (Failure) o;

            // Throwable keeps Object's identity equals, so two failures match only when they hold
            // the same exception object, even if all three texts agree.
            if(!Intrinsics.areEqual(throwable, failure.throwable)) return false;
            if(!Intrinsics.areEqual(message, failure.message)) return false;
            if(!Intrinsics.areEqual(title, failure.title)) return false;
            return Intrinsics.areEqual(errorBody, failure.errorBody);
        }
        @Override
        public int hashCode(){
            int result = (throwable != null)?throwable.hashCode():0;
            result = 31 * result + ((message != null)?message.hashCode():0);
            result = 31 * result + ((title != null)?title.hashCode():0);
            result = 31 * result + ((errorBody != null)?errorBody.hashCode():0);
            return result;
        }
        @Override
        public String toString(){
            // Builds text such as Failure(throwable=null, message=m, title=t, errorBody=null),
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
