package config;

/**
 * The environment a build runs against. Development builds show the password strength rating in
 * words; the others show only whether a password is accepted.
 */
public enum Environment {
    DEVELOPMENT,
    PRODUCTION
}
