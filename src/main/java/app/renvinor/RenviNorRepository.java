/*
 * Adds nothing to StateSource and only names the type that the RenviNor repository implements.
 */
package app.renvinor;

import state.StateSource;

public interface RenviNorRepository extends StateSource {

}
