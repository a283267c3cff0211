package base;

/**
 * Marks a repository interface; it declares no members of its own.
 */
public interface Repository {
}
