/*
 * Represents the state of loading a product list as Idle, Loading, Success with a non-null
 * ProductList, or Failure with optional error details. Success and Failure have value equality
 * over their fields, so an observer comparing states sees two failures with identical contents as
 * equal. Idle and Loading have no fields and use identity equality, so code should compare against
 * their INSTANCE.
 */
package app.products.state;

import com.valtelin.pizza.data.models.products.ProductList;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductListState {

   public static final class Idle extends ProductListState {
      /**
       * This is the single shared Idle value. A separately constructed Idle would not equal it,
       * because equals is not overridden.
       */
      public static final Idle INSTANCE = new Idle();
   }

   public static final class Loading extends ProductListState {
      /**
       * Shared Loading value. Since equals comes from Object, only this same object compares
       * equal.
       */
      public static final Loading INSTANCE = new Loading();
   }

   public static final class Success extends ProductListState {
      public final ProductList data;

      public Success(ProductList data) {
         super();
         // A null list throws here, so the class holds a non-null ProductList from construction
         // on.
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProductListState.Success)) {
            return false;
         } else {
            ProductListState.Success that = (ProductListState.Success)other;
            // Two Success states match exactly when ProductList.equals says their lists match.
            return Intrinsics.areEqual(this.data, that.data);
         }
      }

      @Override
      public final int hashCode() {
         // This relies on data being non-null, which the constructor guarantees.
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

   public static final class Failure extends ProductListState {
      public final Throwable throwable;
      public final String message;
      public final String title;
      public final String errorBody;

      /**
       * Takes the error object and three optional strings as given. Passing null for any of them
       * is allowed and handled by every method below.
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
         } else if (!(other instanceof ProductListState.Failure)) {
            return false;
         } else {
            ProductListState.Failure that = (ProductListState.Failure)other;
            // Checks throwable, then message, then title, then errorBody, returning false as soon
            // as one pair differs.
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
         // Missing fields count as 0, so a Failure with every field null hashes to 0. The
         // arithmetic wraps on int overflow rather than failing.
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

         // Example: with message "a" (hash 97) and the rest null, the result is ((0 + 97) * 31 +
         // 0) * 31 + 0 = 93217.
         return ((throwableHash + messageHash) * 31 + titleHash) * 31 + errorBodyHash;
      }

      @Override
      public final String toString() {
         // Lists all four fields in declaration order, printing null where a field is absent.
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
