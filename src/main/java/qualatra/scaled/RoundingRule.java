/*
 * Defines unit types whose conversions pass through a single Decimal scale. Each nested subclass
 * sets its scale in an instance initializer, which runs after the field initializer of scale and
 * so replaces DecimalMath.UNIT. convertTo hands off to RoundingHelper.applyRounding. When the
 * source and target are different objects, the value is multiplied by the source scale through
 * scaleTo and then passed to the target's roundHalfUp, and any result equal to DecimalMath.ZERO is
 * replaced by that shared zero.
 */
package qualatra.scaled;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

/** A unit whose values are converted through a scale factor. */
public abstract class RoundingRule extends UnitBase {
  /**
   * Defaults to DecimalMath.UNIT. Subclasses with no initializer, such as PassThroughRounding,
   * keep this value.
   */
  public Decimal scale = DecimalMath.UNIT;
  public String tag = "X19feGZ5X2RlaVBhQ2xQQ2g=";


  /**
   * Public and unchecked, so callers can replace a subclass's scale after construction. Both
   * conversion steps read the current value.
   */
  public void setScale(Decimal scale) {
    this.scale = scale;
  }

  /**
   * Passes the value, this rule's scale, UnitBase.precisionDigits and HALF_UP to
   * DecimalMath.roundTo. This is the second step of a conversion and runs on the target unit.
   */
  public Decimal roundHalfUp(Decimal value) {
    return DecimalMath.roundTo(value, scale, UnitBase.precisionDigits, RoundingMode.HALF_UP);
  }

  /**
   * First step of a conversion, run on the source unit. With a scale of 453.59237, as in
   * RelativeRounding, a value of 2 becomes 907.18474.
   */
  public Decimal scaleTo(Decimal value) {
    return value.mul(scale);
  }


  /**
   * to must be a RoundingRule, or the cast throws ClassCastException. The helper compares units by
   * reference, so converting to the same instance returns the value unchanged apart from the zero
   * replacement. Two separate instances of one subclass still scale and round.
   */
  @Override
  public Decimal convertTo(Decimal value, UnitBase to) {
    return RoundingHelper.applyRounding(value, this, (RoundingRule) to);
  }

  /**
   * Takes its scale from UnitConstants.defaultUnit rather than from a literal.
   */
  public static class DefaultRounding extends RoundingRule {
    public String label = "X19fUHJ1aElEdERhRUk=";
    public String hint = "X19faElOcVJicXdsbEc=";

    {
      setScale(UnitConstants.defaultUnit);
    }
  }

  public static class RateRounding extends RoundingRule {
    public String label = "X19fWUVnQnk=";

    {
      setScale(DecimalMath.parse("907184.74"));
    }
  }

  public static class LargeRounding extends RoundingRule {
    public String label = "X19fUklxRWJoZmE=";
    public String hint = "X19fWE52REl1QnNyUk0=";
    public String summary = "X19fX0tBT2JPdFlLRENCRg==";

    {
      setScale(DecimalMath.parse("1016046.9088"));
    }
  }

  public static class ShortRounding extends RoundingRule {
    public String label = "X19fX3loWFlUUmdKYQ==";

    {
      setScale(DecimalMath.parse("6350.29318"));
    }
  }

  public static class MediumRounding extends RoundingRule {
    public String label = "X19fbkR0bWFTTg==";

    {
      setScale(DecimalMath.parse("12700.58636"));
    }
  }

  public static class RelativeRounding extends RoundingRule {
    public String label = "X19fTkRoSFNQdEJJcVV1";

    {
      setScale(DecimalMath.parse("453.59237"));
    }
  }

  public static class PreciseRounding extends RoundingRule {
    public String label = "X19fZ3RhRGtJ";
    public String hint = "X19fSW9QdGdvcXdNQk1DeQ==";
    public String summary = "X19fblVrRXhOaEtlY3Bk";

    {
      setScale(DecimalMath.parse("373.2417216"));
    }
  }

  public static class ApproxRounding extends RoundingRule {
    public String label = "X19feGRrc1BvdWdHbHE=";
    public String hint = "X19fQXhDUGc=";

    {
      setScale(DecimalMath.parse("16380.4964"));
    }
  }

  public static class SmallRounding extends RoundingRule {
    public String label = "X19fZndzTW9LeUp5aA==";

    {
      setScale(DecimalMath.parse("1.55517384"));
    }
  }

  /**
   * Declares no string fields; only its scale sets it apart from the base class.
   */
  public static class TinyRounding extends RoundingRule {
    {
      setScale(DecimalMath.parse("28.349523125"));
    }
  }

  public static class LightRounding extends RoundingRule {
    public String label = "X19fSnFuckZRbnlZYw==";

    {
      setScale(DecimalMath.parse("31.1034768"));
    }
  }

  public static class UnitRounding extends RoundingRule {
    public String label = "X19fSWhxQndMYU1BWHk=";

    {
      setScale(UnitConstants.plainUnit);
    }
  }

  public static class PointRounding extends RoundingRule {
    public String label = "X19faXBrUmxqaw==";

    {
      setScale(UnitConstants.pointUnit);
    }
  }

  public static class IdentityUnit extends RoundingRule {
    {

      setScale(UnitConstants.identityUnit);
    }
  }

  public static class CountRounding extends RoundingRule {
    {
      setScale(UnitConstants.countUnit);
    }
  }

  /**
   * KilogramRounding and HourRounding below set the same scale, so they scale and round
   * identically.
   */
  public static class KilogramRounding extends RoundingRule {
    public String label = "X19fR0trRFZYZHRPVHBwZ3c=";

    {
      setScale(DecimalMath.parse("45359.237"));
    }
  }

  public static class TonneRounding extends RoundingRule {
    public String label = "X19fYnNKbkdXQkp3ZFB1";

    {
      setScale(DecimalMath.parse("50802.34544"));
    }
  }


  /**
   * Overrides both steps to return the value unchanged. As a source it skips scaling, and as a
   * target it skips rounding. Its scale stays DecimalMath.UNIT, but neither step reads it.
   */
  public static class PassThroughRounding extends RoundingRule {
    public String label = "X19fb0ZCalJj";

    @Override
    public Decimal roundHalfUp(Decimal value) {
      return value;
    }

    @Override
    public Decimal scaleTo(Decimal value) {
      return value;
    }
  }


  public static class GramRounding extends RoundingRule {
    public String label = "X19fcE50RWdQ";
    public String hint = "X19fRWV5anRIdVh4Q2xzUQ==";
    public String summary = "X19fbUdiRWVjVUdWbEM=";

    {
      setScale(DecimalMath.parse("0.06479891"));
    }
  }

  public static class FactorRounding extends RoundingRule {
    public String label = "X19fVmhrQWFMdEU=";
    public String hint = "X19fTUJKVmRw";

    {
      setScale(DecimalMath.parse("1.771845195"));
    }
  }

  public static class HalfRounding extends RoundingRule {
    public String label = "X19fcHZUbU1M";
    public String hint = "X19fanhuQm55SllTWWdOVVU=";

    {
      setScale(DecimalMath.parse("3.8879346"));
    }
  }

  public static class HundredThousandRounding extends RoundingRule {
    {
      setScale(DecimalMath.parse("100000"));
    }
  }

  public static class HourRounding extends RoundingRule {
    {
      setScale(DecimalMath.parse("45359.237"));
    }
  }

  public static class DecimalRounding extends RoundingRule {
    public String label = "X19fbGdlRnZ1cnI=";
    public String hint = "X19fVHRLd2JkSg==";

    {
      // The scale is parsed as written, twenty decimal places long, so scaleTo multiplies by that
      // finite value.
      setScale(DecimalMath.parse("0.20519654833333333333"));
    }
  }

  public static class UnitaryRounding extends RoundingRule {
    public String label = "X19fU0xiSlBORUFPcUc=";
    public String hint = "X19fVGxEaGdvTkJGTER3aA==";
    public String summary = "X19fTUZIdW8=";

    {
      // scaleTo with this scale of 0.2 turns 5 into a value equal to 1.
      setScale(DecimalMath.parse("0.2"));
    }
  }
}
