/*
 * Converts a quantity between fixed-length duration units by going through seconds. Each nested
 * subclass holds its length in seconds. offsetByUnit multiplies a count of the unit into seconds,
 * and divideByUnit divides seconds back into a count of the unit. convertTo joins the source
 * unit's offsetByUnit to the target's divideByUnit through CacheDurationUtil.convertDuration, so
 * any two subclasses convert without pairwise factors. Division rounds HALF_UP at the scale
 * inherited from UnitBase, while Identity applies neither a factor nor rounding.
 */
package qualatra.durations;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;

import java.math.RoundingMode;

/**
* Nominal conversions of durations in CacheDuration to/from seconds
..Note: this is for _nominal_ conversions, such as 1 Decade = 10 Years.
..Not for _calendar-aware_ date addition or subtraction.
.*/
public abstract class CacheDuration extends UnitBase {

    public String baseExtraKey = "X19fSkJTUWZu";
    public String baseKey = "X19fbEJZYmlfSEVh";

    /**
     * The target must be a CacheDuration; any other UnitBase makes the cast throw
     * ClassCastException. This unit turns the quantity into seconds, and the target turns those
     * seconds into its own count.
     */
    @Override
    public Decimal convertTo(
            Decimal quantity,
            UnitBase targetUnitBase) {
        return CacheDurationUtil.convertDuration(quantity, this, (CacheDuration) targetUnitBase);
    }
    /**
     * Converting 2 TwoWeeks to Day gives 2 × 1209600 = 2419200 seconds, and 2419200 / 86400 = 28
     * Day.
     */
    public static class TwoWeeks extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("1209600"); // 60*60*24*14 seconds

        public String primaryKey = "X19fZnRSb3JJR1I=";
        public String secondaryKey = "X19fRXNtd3lsb21UamJWSw==";
        public String tertiaryKey = "X19fT3dXa0FOZW5wTg==";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            // Results that do not divide evenly are cut to the inherited scale. 1 Day to TwoWeeks
            // is 86400 / 1209600 = 0.0714285…, rounded HALF_UP at that scale.
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Its factor is exactly 86400 seconds, one Day, more than CommonYear's, so 1 LeapYear converts
     * to 366 Day.
     */
    public static class LeapYear extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31622400"); // 60*60*24*366 seconds

        public String primaryKey = "X19fSlZEa1Ni";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Its factor is 10 times GregorianYear's 31556952, so 1 Decade converts to 10 GregorianYear
     * and to 0.1 Century.
     */
    public static class Decade extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("315569520"); // 10*60*60*24*365.2425 seconds

        public String primaryKey = "X19fckJsd0FldEtBdA==";
        public String secondaryKey = "X19fcERSTUVxRXh0bkNhUg==";
        public String tertiaryKey = "X19fZVRERm9mcHJhRG5DSUU=";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Its factor is 1000 times GregorianYear's, so 1 GregorianYearMillis converts to 1000
     * GregorianYear.
     */
    public static class GregorianYearMillis extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31556952000"); // 1000*60*60*24*365.2425 seconds

        public String primaryKey = "X19fX0tjRmZhcGZKTVVCQw==";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Its factor is 10 times Decade's, so 1 Century converts to 10 Decade and 100 GregorianYear.
     */
    public static class Century extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("3155695200"); // 100*60*60*24*365.2425 seconds

        public String primaryKey = "X19fd2lXSExyRl9RcXc=";
        public String secondaryKey = "X19fakNic01JdWZFX1JHTFA=";
        public String tertiaryKey = "X19fZklCTWFTWE0=";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Without a seconds field, a count of this unit is taken as seconds as it stands. Converting
     * into Identity returns the source's seconds unrounded. Identity to Identity returns the input
     * itself, except that a zero result becomes DecimalMath.ZERO.
     */
    public static class Identity extends CacheDuration {
        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity;
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return thisQuantity;
        }
    }
    /**
     * The factor has a fractional part, so nearly every conversion into SiderealYear depends on
     * the HALF_UP rounding at the inherited scale.
     */
    public static class SiderealYear extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31558149.7635456"); // 60*60*24*365.256363004 seconds

        public String primaryKey = "X19fbElsVlh4TV95";
        public String secondaryKey = "X19fb3ZNd1dvSlhf";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * Dividing by 0.001 multiplies by 1000, so 1 Minute converts to 60 / 0.001 = 60000
     * Millisecond.
     */
    public static class Millisecond extends CacheDuration {

        public final Decimal seconds = DecimalMath.parse("0.001"); // 1/1000  seconds

        public String primaryKey = "X19fX3h1Ymx5T2pheVJSUkM=";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 Hour converts to 3600 / 60 = 60 Minute.
     */
    public static class Minute extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("60"); // 60 seconds

        public String primaryKey = "X19fdV9KeFNNS1dDZA==";
        public String secondaryKey = "X19fTkZ0ZnE=";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * It is 26.80992 seconds shorter than GregorianYear (31556952 − 31556925.19008), so converting
     * between the two gives a value just off 1.
     */
    public static class TropicalYear extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31556925.19008"); // 60*60*24*365.2421897 seconds

        public String primaryKey = "X19falVGZk9tcVFTckhhdQ==";
        public String secondaryKey = "X19fX1VpR09KYk1RZGxz";
        public String tertiaryKey = "X19fQmZrbnk=";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 Millisecond converts to 0.001 / 0.000001 = 1000 Microsecond.
     */
    public static class Microsecond extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("0.000001"); // 1/1000 * 1/1000 seconds

        public String primaryKey = "X19fU0Z4aG5LV2ZnQUdvbm0=";

        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);

        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 CommonYear converts to 31536000 / 86400 = 365 Day exactly.
     */
    public static class CommonYear extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31536000"); // 60*60*24*365 seconds

        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 GregorianYear converts to 31556952 / 86400 = 365.2425 Day, which fits only if the
     * inherited scale is at least 4.
     */
    public static class GregorianYear extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("31556952"); // 60*60*24*365.2425 seconds

        public String primaryKey = "X19fZXNfcmw=";
        public String secondaryKey = "X19fRlNXSUFscw==";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 Hour converts to 3600 / 86400 = 0.041666… Day, rounded at the inherited scale.
     */
    public static class Hour extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("3600"); // 60 * 60 seconds

        public String primaryKey = "X19faWpHaWNtZUFz";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 Week converts to 604800 / 86400 = 7 Day.
     */
    public static class Day extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("86400"); // 60*60*24 seconds

        public String primaryKey = "X19fYk5FcGlm";


        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }
    /**
     * 1 TwoWeeks converts to 1209600 / 604800 = 2 Week.
     */
    public static class Week extends CacheDuration {
        public final Decimal seconds = DecimalMath.parse("604800"); // 60*60*24*7 seconds

        public String primaryKey = "X19fQ05Eakp1RFhl";

        @Override
        public Decimal offsetByUnit(Decimal fromQuantity) {
            return fromQuantity.multiply(seconds);
        }

        @Override
        public Decimal divideByUnit(Decimal thisQuantity) {
            return DecimalMath.divide(thisQuantity, seconds, scale, RoundingMode.HALF_UP);
        }
    }

    /**
     * Returns the number of seconds in fromQuantity of this unit; convertTo applies it to the
     * source side.
     */
    public abstract Decimal offsetByUnit(Decimal fromQuantity);

    /**
     * Returns how many of this unit fit into thisQuantity seconds; convertTo applies it to the
     * target side.
     */
    public abstract Decimal divideByUnit(Decimal thisQuantity);
}
