package care.better.platform.annotation

/**
 * Marks a mandatory RM attribute.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.FIELD)
annotation class Required
