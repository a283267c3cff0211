/*
 * Empty interface that only extends BaseRepository and adds no methods of its own.
 */
package app.contract2;

import base.BaseRepository;

public interface OrderRepository extends BaseRepository {
}
