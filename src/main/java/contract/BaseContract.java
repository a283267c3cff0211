package contract;

/**
 * Common type of the data-source contracts.
 */
public interface BaseContract {}
