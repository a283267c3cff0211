/*
 * Holds the state of loading a single product's details: Idle, Loading, Success with a non-null
 * ProductInfo, or Failure with an optional throwable, message, title and error body. The two
 * data-bearing variants implement equals, hashCode and toString over their fields, so states built
 * separately with equal contents compare equal. The two singleton variants keep identity equality
 * and are meant to be used through their INSTANCE fields.
 */
package app.products.state;

import com.valtelin.pizza.data.models.products.ProductInfo;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProductState {

   public static final class Idle extends ProductState {
      /**
       * Has no fields, so one instance is enough. Because equals is not overridden, compare
       * against this instance.
       */
      public static final Idle INSTANCE = new Idle();
   }

   public static final class Loading extends ProductState {
      /**
       * This is the one shared Loading object. Identity is the only equality it has.
       */
      public static final Loading INSTANCE = new Loading();
   }

   public static final class Success extends ProductState {
      public final ProductInfo data;

      public Success(ProductInfo data) {
         super();
         // Throws on null, which keeps data safe to call in hashCode and to print in toString.
         Intrinsics.checkNotNullParameter(data, "data");
         this.data = data;
      }

      @Override
      public final boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof ProductState.Success)) {
            return false;
         } else {
            ProductState.Success that = (ProductState.Success)other;
            // Delegates the comparison to ProductInfo.equals on the two data values.
            return Intrinsics.areEqual(this.data, that.data);
         }
      }

      @Override
      public final int hashCode() {
         // Consistent with equals, since both depend only on data.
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

   public static final class Failure extends ProductState {
      public final Throwable throwable;
      public final String message;
      public final String title;
      public final String errorBody;

      /**
       * No argument is checked, so every field may be null. Each method below treats null
       * explicitly.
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
         } else if (!(other instanceof ProductState.Failure)) {
            return false;
         } else {
            ProductState.Failure that = (ProductState.Failure)other;
            // Fields are compared one after another. The first differing pair ends the check with
            // false, and null equals null.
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
         // Each absent field adds 0. The remaining hashes are combined as 31 * h + next in
         // declaration order, wrapping on overflow.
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

         // Example: with only errorBody set to "b" (hash 98), the result is ((0 + 0) * 31 + 0) *
         // 31 + 98 = 98. With every field null, the result is 0.
         return ((throwableHash + messageHash) * 31 + titleHash) * 31 + errorBodyHash;
      }

      @Override
      public final String toString() {
         // Builds the same Failure(...) form as the other state classes, writing null for missing
         // fields.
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
