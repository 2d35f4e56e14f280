/*
 * Holds an interval between two ordered values, with optional inclusion flags and separate
 * unbounded flags, mapped to JAXB XML and kotlinx serialization under the name DV_INTERVAL. Both
 * constructors fill the same six mutable fields, and the RangeParameters getters return them
 * unchanged. Equality and hashing cover all six fields, and visiting wraps the property walk in a
 * DV_INTERVAL object on the visitor context.
 */
package org.valnebex.rm.datatypes

import care.better.openehr.rm.RangeParameters
import care.better.platform.annotation.Open
import care.better.platform.visitor.RmVisitorContext

import java.util.Objects

import javax.xml.bind.annotation.XmlAccessType
import javax.xml.bind.annotation.XmlAccessorType
import javax.xml.bind.annotation.XmlElement
import javax.xml.bind.annotation.XmlType

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Interval of ordered values.
 *
 * @param lower Lower bound of the interval.
 * @param upper Upper bound of the interval.
 * @param lowerIncluded Whether the lower bound is included in the interval.
 * @param upperIncluded Whether the upper bound is included in the interval.
 * @param lowerUnbounded True if the interval has no lower bound.
 * @param upperUnbounded True if the interval has no upper bound.
 */
@Open
@Serializable
@XmlType(name = "DV_INTERVAL", propOrder = ["lower", "upper", "lowerIncluded", "upperIncluded", "lowerUnbounded", "upperUnbounded"])
@SerialName("DV_INTERVAL")
@XmlAccessorType(XmlAccessType.FIELD)
open class DvInterval() : DataValue(), RangeParameters {

  /**
   * Whether a bound is null is not tied to lowerUnbounded or upperUnbounded; each field is set on
   * its own.
   */
  var lower: DvOrdered? = null

  var upper: DvOrdered? = null

  @SerialName("lower_included")
  @XmlElement(name = "lower_included")
  var lowerIncluded: Boolean? = null

  @SerialName("upper_included")
  @XmlElement(name = "upper_included")
  var upperIncluded: Boolean? = null

  /**
   * Non-null with a false default, unlike the nullable inclusion flags.
   */
  @SerialName("lower_unbounded")
  @XmlElement(name = "lower_unbounded")
  var lowerUnbounded: Boolean = false

  @SerialName("upper_unbounded")
  @XmlElement(name = "upper_unbounded")
  var upperUnbounded: Boolean = false

  /**
   * Java callers get overloads that drop trailing defaults, so new DvInterval(lo, hi) leaves both
   * inclusion flags null and both unbounded flags false.
   */
  @JvmOverloads
  constructor(
    lower: DvOrdered?,
    upper: DvOrdered?,
    lowerIncluded: Boolean? = null,
    upperIncluded: Boolean? = null,
    lowerUnbounded: Boolean = false,
    upperUnbounded: Boolean = false
  ) : this() {
    this.lower = lower
    this.upper = upper
    this.lowerIncluded = lowerIncluded
    this.upperIncluded = upperIncluded
    this.lowerUnbounded = lowerUnbounded
    this.upperUnbounded = upperUnbounded
  }

  override val isLowerIncluded: Boolean?
    get() = lowerIncluded

  override val isUpperIncluded: Boolean?
    get() = upperIncluded

  override val isLowerUnbounded: Boolean
    get() = lowerUnbounded

  override val isUpperUnbounded: Boolean
    get() = upperUnbounded

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Comparing runtime classes means an instance of a subclass never equals a plain DvInterval,
    // even when all fields match.
    if (javaClass != other?.javaClass) return false

    other as DvInterval

    return other.lower == lower
      && other.upper == upper
      && other.lowerIncluded == lowerIncluded
      && other.upperIncluded == upperIncluded
      && other.lowerUnbounded == lowerUnbounded
      && other.upperUnbounded == upperUnbounded
  }

  override fun hashCode(): Int {
    // Hashes exactly the fields equals compares, so equal intervals give equal hash codes.
    return Objects.hash(lower, upper, lowerIncluded, upperIncluded, lowerUnbounded, upperUnbounded)
  }

  override fun visitProperties(ctx: RmVisitorContext) {
    // Properties from DataValue are reported before this type's own fields.
    super.visitProperties(ctx)
    lower?.visit("lower", ctx)
    upper?.visit("upper", ctx)
    // Null inclusion flags are skipped, while both unbounded flags are always reported.
    lowerIncluded?.let { ctx.visitValue("lower_included", it, this) }
    upperIncluded?.let { ctx.visitValue("upper_included", it, this) }
    ctx.visitValue("lower_unbounded", lowerUnbounded, this)
    ctx.visitValue("upper_unbounded", upperUnbounded, this)
  }

  override fun visit(attributeName: String, ctx: RmVisitorContext) {
    // The properties are visited inside this named object scope.
    ctx.withObject(attributeName, this, "DV_INTERVAL") {
      visitProperties(ctx)
    }
  }

  companion object {

    private const val serialVersionUID = 0L
  }
}
