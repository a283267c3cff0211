/*
 * Coroutine body that copies a fetched delivery location's data fields into a
 * DeliveryAddressEntity and inserts it through the repository's database DAO. The constructor
 * captures the location, email, address type and owning repository. create makes a fresh copy with
 * the same captures for each run, and invoke runs that copy's invokeSuspend with Unit. The body
 * has no suspension point, so it completes in one pass and returns Unit.
 */
package delivery.location;

import app.entity.DeliveryAddressEntity;
import kotlin.jvm.internal.Intrinsics;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocation;
import com.valtelin.pizza.data.models.delivery.location.DeliveryLocationData;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;

// Stores the given delivery location as a local address entry for the given email.
@DebugMetadata(c = "com.valtelin.pizza.domain.repository.delivery.location.DeliveryLocationRepositoryImpl$saveDeliveryLocation$2", f = "DeliveryLocationRepositoryImpl.kt", l = {}, m = "invokeSuspend")
public final class SaveDeliveryLocationCoroutine extends SuspendLambda implements Function1<Object, Object> {
    public final DeliveryLocation $location;
    public final String $email;
    public final int $type;
    // Owning repository, used only for its database when inserting.
    public final DeliveryLocationRepositoryImpl this$0;

    public SaveDeliveryLocationCoroutine(DeliveryLocation location, String email, int type, DeliveryLocationRepositoryImpl deliveryLocationRepositoryImpl, Continuation<? super SaveDeliveryLocationCoroutine> continuation) {
        super(1, (Continuation) continuation);
        this.$location = location;
        this.$email = email;
        this.$type = type;
        this.this$0 = deliveryLocationRepositoryImpl;
    }

    @Override
    public final Continuation<Unit> create(Continuation<?> continuation) {
        // Returns a new instance rather than reusing this one, so each invocation starts with its
        // own state.
        return (Continuation<Unit>) (Continuation) new SaveDeliveryLocationCoroutine(this.$location, this.$email, this.$type, this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        return ((SaveDeliveryLocationCoroutine) (Object) create((Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value carries a failure, before any captured field is read.
        ResultKt.throwOnFailure(obj);
        DeliveryLocation location = this.$location;
        String email = this.$email;
        int type = this.$type;
        // A null location or email fails here, before any data is touched.
        Intrinsics.checkNotNullParameter(location, "<this>");
        Intrinsics.checkNotNullParameter(email, "email");
        DeliveryLocationData data = location.getData();
        // A location without data fails here; the later getData calls rely on this check.
        Intrinsics.checkNotNull(data);
        Integer id = data.getId();
        Integer userId = location.getData().getUser_id();
        String firstName = location.getData().getFirst_name();
        String lastName = location.getData().getLast_name();
        String namedAs = location.getData().getNamed_as();
        String formattedAddress = location.getData().getFormatted_address();
        String addressDetails = location.getData().getAddress_details();
        String mobileNumber = location.getData().getMobile_number();
        String noteToDriver = location.getData().getNote_to_driver();
        // Always stored as 1 for a saved location.
        Integer flag = 1;
        String building = location.getData().getBuilding();
        String street = location.getData().getStreet();
        String barangay = location.getData().getBarangay();
        String city = location.getData().getCity();
        String province = location.getData().getProvince();
        String region = location.getData().getRegion();
        String country = location.getData().getCountry();
        String addressLat = location.getData().getAddress_lat();
        String addressLng = location.getData().getAddress_lng();
        String closestStoreId = location.getData().getClosest_store_id();
        String updatedAt = location.getData().getUpdated_at();
        String createdAt = location.getData().getCreated_at();
        // Arguments follow the entity constructor order: a leading 0, then email and type, then
        // the data fields in the order read above, with the fixed flag placed between note to
        // driver and building.
        DeliveryAddressEntity entity = new DeliveryAddressEntity(0, email, type, id, userId, firstName, lastName, namedAs, formattedAddress,
                addressDetails, mobileNumber, noteToDriver, flag, building, street, barangay, city, province,
                region, country, addressLat, addressLng, closestStoreId, updatedAt, createdAt);
        // The insert is a plain synchronous call within this coroutine, and Unit is returned
        // whatever the DAO returns.
        this.this$0.database.deliveryLocationDao().insertLocation(entity);
        return Unit.INSTANCE;
    }
}
