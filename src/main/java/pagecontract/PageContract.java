/*
 * Declares a page contract that adds no members to BaseContract.
 */
package pagecontract;

import contract.BaseContract;

public interface PageContract extends BaseContract {}
