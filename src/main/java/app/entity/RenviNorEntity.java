/*
 * Pairs an integer id with a shopAsGuest flag and gives value equality, hashing and a readable
 * string over both fields.
 */
package app.entity;

public final class RenviNorEntity {
    public final int id;
    public final boolean shopAsGuest;

    public RenviNorEntity(int id, boolean shopAsGuest) {
        this.id = id;
        this.shopAsGuest = shopAsGuest;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RenviNorEntity)) {
            return false;
        }
        RenviNorEntity renviNorEntity = (RenviNorEntity) other;
        return this.id == renviNorEntity.id && this.shopAsGuest == renviNorEntity.shopAsGuest;
    }

    public final int hashCode() {
        // With id 2 and shopAsGuest true the result is 2*31 + 1 = 63; a false flag adds 0 and
        // gives 62.
        int idHash = Integer.hashCode(this.id) * 31;
        boolean asGuest = this.shopAsGuest;
        int guestHash = asGuest ? 1 : 0;
        if (asGuest) {
            guestHash = 1;
        }
        return idHash + guestHash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("RenviNorEntity(id=");
        builder.append(this.id);
        builder.append(", shop_as_guest=");
        builder.append(this.shopAsGuest);
        builder.append(')');
        return builder.toString();
    }
}
