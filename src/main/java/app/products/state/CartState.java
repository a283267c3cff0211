/*
 * Models the outcome of loading a cart as a closed set of states: Idle, Loading, Success with a
 * non-null CartProduct, and Failure with optional error details. Success and Failure compare, hash
 * and print by their fields, so two separately built states with equal contents are equal. Idle
 * and Loading keep Object identity, so they are equal only to the same object, such as their
 * INSTANCE.
 */
package app.products.state;

import com.valtelin.pizza.data.models.products.CartProduct;

import kotlin.jvm.internal.Intrinsics;

public abstract class CartState {

   public static final class Idle extends CartState {
      /**
       * Idle has no fields, so this one shared object can stand for the state without allocating.
       */
      public static final Idle INSTANCE = new Idle();
   }

   public static final class Loading extends CartState {
      /**
       * Like Idle, Loading carries no data, so a single instance serves as its value.
       */
      public static final Loading INSTANCE = new Loading();
   }

   public static final class Success extends CartState {
      public final CartProduct data;

      public Success(CartProduct data) {
         super();
         // Rejects null with an exception. This is what lets hashCode and toString use data
         // without a null check.
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CartState.Success)) {
            return false;
         } else {
            CartState.Success that = (CartState.Success)other;
            // Equality depends wholly on CartProduct.equals. Intrinsics.areEqual would also accept
            // null, but data is never null here.
            return Intrinsics.areEqual(this.data, that.data);
         }
      }

      @Override
      public final int hashCode() {
         // This stays consistent with equals because both use only data.
         return this.data.hashCode();
      }

      @Override
      public final String toString() {
         StringBuilder builder = new StringBuilder();
         builder.append("Success(data=");
         builder.append(this.data);
         builder.append(')');
         return builder.toString();
      }
   }

   public static final class Failure extends CartState {
      public final Throwable throwable;
      public final String message;
      public final String title;
      public final String errorBody;

      /**
       * Any of the four arguments may be null. None is checked, and equals, hashCode and toString
       * each handle null.
       */
      public Failure(Throwable throwable, String message, String title, String errorBody) {
         super();
         this.throwable = throwable;
         this.message = message;
         this.title = title;
         this.errorBody = errorBody;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CartState.Failure)) {
            return false;
         } else {
            CartState.Failure that = (CartState.Failure)other;
            // Compares the fields in declaration order and stops at the first mismatch. Two
            // failures with all fields null are equal.
            if (!Intrinsics.areEqual(this.throwable, that.throwable)) {
               return false;
            } else if (!Intrinsics.areEqual(this.message, that.message)) {
               return false;
            } else if (!Intrinsics.areEqual(this.title, that.title)) {
               return false;
            } else {
               return Intrinsics.areEqual(this.errorBody, that.errorBody);
            }
         }
      }

      @Override
      public final int hashCode() {
         Throwable throwable = this.throwable;
         // A null field contributes 0. The result follows 31 * h + next over throwable, message,
         // title and errorBody, and int overflow simply wraps.
         int errorBodyHash = 0;
         int throwableHash;
         if (throwable == null) {
            throwableHash = 0;
         } else {
            throwableHash = throwable.hashCode();
         }

         throwableHash *= 31;
         String value = this.message;
         int messageHash;
         if (value == null) {
            messageHash = 0;
         } else {
            messageHash = value.hashCode();
         }

         value = this.title;
         int titleHash;
         if (value == null) {
            titleHash = 0;
         } else {
            titleHash = value.hashCode();
         }

         value = this.errorBody;
         if (value != null) {
            errorBodyHash = value.hashCode();
         }

         // Example: with title "a" (hash 97) and the other fields null, the result is ((0 + 0) *
         // 31 + 97) * 31 + 0 = 3007.
         return ((throwableHash + messageHash) * 31 + titleHash) * 31 + errorBodyHash;
      }

      @Override
      public final String toString() {
         // Produces Failure(throwable=..., message=..., title=..., errorBody=...). A null field
         // prints as null, and throwable prints through its own toString.
         StringBuilder builder = new StringBuilder();
         builder.append("Failure(throwable=");
         builder.append(this.throwable);
         builder.append(", message=");
         builder.append(this.message);
         builder.append(", title=");
         builder.append(this.title);
         builder.append(", errorBody=");
         builder.append(this.errorBody);
         builder.append(')');
         return builder.toString();
      }
   }
}
