/*
 * Coroutine body that replaces the logged-in user's stored shopping cart. invokeSuspend reads the
 * login record from the repository's database and builds a ShoppingCartEntity from its email, user
 * id and the cart's data. It then calls deleteCart with that user id and email and inserts the new
 * entity. invoke builds a fresh copy bound to the given continuation and runs it at once; the body
 * has no suspension point, so it finishes in that one call.
 */
package app.shoppingcart;

import app.entity.LoginAuthEntity;
import app.entity.ShoppingCartEntity;
import app.local.dao.ShoppingCartDao;

import com.valtelin.pizza.data.models.shoppingcart.ShoppingCart;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(
    c = "com.valtelin.pizza.domain.repository.shoppingcart.ShoppingCartRepositoryImpl$saveShoppingCart$2",
    f = "ShoppingCartRepositoryImpl.kt",
    l = {},
    m = "invokeSuspend"
)
public final class SaveShoppingCartCoroutine extends SuspendLambda implements Function1<Continuation<? super Unit>, Object> {
    public final ShoppingCart cart;
    public final ShoppingCartRepositoryImpl repository;

    public SaveShoppingCartCoroutine(ShoppingCartRepositoryImpl shoppingCartRepositoryImpl, ShoppingCart shoppingCart, Continuation<? super SaveShoppingCartCoroutine> continuation) {
        // Arity 1: the lambda's only argument is the continuation.
        super(1, (Continuation) continuation);
        this.repository = shoppingCartRepositoryImpl;
        this.cart = shoppingCart;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Each run gets its own instance holding the same repository and cart.
        return (Continuation<Unit>) (Continuation) new SaveShoppingCartCoroutine(this.repository, this.cart, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if resumed with a failure result; invoke passes Unit, which goes through.
        ResultKt.throwOnFailure(obj);
        LoginAuthEntity loginAuth = this.repository.database.loginAuthDao().get();
        // Throws NullPointerException when no login record is stored, before anything is deleted.
        Intrinsics.checkNotNull(loginAuth);
        ShoppingCart shoppingCart = this.cart;
        String email = loginAuth.userEmail;
        int userId = loginAuth.userId;
        Intrinsics.checkNotNullParameter(shoppingCart, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        ShoppingCartEntity shoppingCartEntity = new ShoppingCartEntity(0, email, userId, shoppingCart.getData());

        // Replace the user's stored cart with the current one.
        ShoppingCartDao cartDao = this.repository.database.shoppingCartDao();
        String userEmail = loginAuth.userEmail;
        // Uses the same user id and email as the new entity, so it must run before insertCart or
        // it could remove the cart just inserted.
        cartDao.deleteCart(loginAuth.userId, userEmail);
        this.repository.database.shoppingCartDao().insertCart(shoppingCartEntity);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((SaveShoppingCartCoroutine) (Continuation) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
