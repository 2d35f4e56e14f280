package care.better.platform.annotation

/**
 * Marks a class that the all-open compiler plugin (set up in pom.xml) makes open, with its members.
 */
@Target(AnnotationTarget.CLASS)
annotation class Open
