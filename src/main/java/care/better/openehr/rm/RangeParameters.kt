package care.better.openehr.rm

/**
 * The bounds flags of a range.
 */
interface RangeParameters {
    /**
     * Null leaves the inclusion of a bound unstated. The unbounded flags are always set.
     */
    val isLowerIncluded: Boolean?
    val isUpperIncluded: Boolean?
    val isLowerUnbounded: Boolean
    val isUpperUnbounded: Boolean
}
