/*
 * Result presentation formats; EvaluationConfig defaults its outputFormat to NORMAL and its
 * complexOutput to COMPLEX.
 */
package qualatra.calc;

public enum OutputFormat {

  NORMAL,

  POLAR_COORDINATES,

  COMPLEX,

  DMS,

  POLAR_TO_RECT,
  RECT_TO_POLAR,
  DIV_MOD,
  FACTOR_INTEGER,
  MIXED_FRACTION,
  PERCENT,
}
