package passwords

/**
 * How strong the registration password is rated; WEAK keeps the form from being sent.
 */
enum class PasswordStrength { WEAK, FAIR, STRONG }
