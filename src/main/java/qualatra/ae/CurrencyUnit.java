/*
 * Defines currency-style units that differ only by the Decimal rate each nested subclass sets in
 * its constructor. convertTo hands off to CurrencyConverter, which multiplies the value by the
 * source unit's rate through scaleBy and then divides by the target's rate through roundRate, so
 * only the ratio of the two rates matters. A result equal to zero comes back as the shared
 * DecimalMath.ZERO. A target outside this family makes the cast in convertTo throw
 * ClassCastException.
 */
package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class CurrencyUnit extends UnitBase {
    public String keyPrefix = "X19fTkNMbk9xYmtodmY=";
    public String keySuffix = "X19fcURJak5uWFk=";
    public String keyTag = "X19fUURCR0lCWFNtcm5x";
    /**
     * Subclass constructor bodies run after this initializer and replace the value through
     * setRate. Because the field is public and writable, changing it later alters every following
     * conversion from or to this instance.
     */
    public Decimal rate = DecimalMath.ONE;

    public void setRate(Decimal digits) {
        this.rate = digits;
    }

    /**
     * Second step of a conversion: divides the already scaled value by this rate to UnitBase.SCALE
     * with HALF_UP rounding, so digits beyond that scale are lost.
     */
    public Decimal roundRate(Decimal digits) {
        return DecimalMath.divide(digits, this.rate, UnitBase.SCALE, RoundingMode.HALF_UP);
    }

    public Decimal scaleBy(Decimal digits) {
        return digits.multiply(this.rate);
    }

    @Override // qualatra.Od.UnitBase
    public Decimal convertTo(Decimal digits, UnitBase unitBase) {
        return CurrencyConverter.convert(digits, this, (CurrencyUnit) unitBase);
    }

    public static class DefaultRate extends CurrencyUnit {
        public DefaultRate() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class ZeroRate extends CurrencyUnit {
        public String primaryLabel = "X19fS0ZzbEx0b1lBRA==";

        public ZeroRate() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class BaseRate extends CurrencyUnit {
        public BaseRate() {
            setRate(UnitConstants.GIGA);
        }
    }

    public static class UnitRate extends CurrencyUnit {
        public UnitRate() {
            setRate(UnitConstants.KILO);
        }
    }

    public static class ShortRate extends CurrencyUnit {
        public String primaryLabel = "X19fUW54bURLZ1NuRkpidQ==";

        public ShortRate() {
            setRate(UnitConstants.HECTO);
        }
    }

    /**
     * CoreRate shares its rate with BaseRate, as DefaultRate does with ZeroRate, so converting
     * within either pair only rounds the value to UnitBase.SCALE.
     */
    public static class CoreRate extends CurrencyUnit {
        public String primaryLabel = "X19fT29zZ0ZPQVNTTw==";
        public String secondaryLabel = "X19fZkRVY0xOT0I=";
        public String tertiaryLabel = "X19fRW9xUmRpZ3Q=";

        public CoreRate() {
            setRate(UnitConstants.GIGA);
        }
    }

    public static class FixedRate extends CurrencyUnit {
        public String primaryLabel = "X19fTUtrQmd4";

        public FixedRate() {
            setRate(UnitConstants.MEGA);
        }
    }

    public static class EmptyRate extends CurrencyUnit {
        public String primaryLabel = "X19fanFwZm9ka2xW";
        public String secondaryLabel = "X19fcmdVa1ZFQ05Z";
        public String tertiaryLabel = "X19fckpjZWt5bHVlZWZ1";

        public EmptyRate() {
            setRate(UnitConstants.DECA);
        }
    }

    public static class HeavyRate extends CurrencyUnit {
        public String primaryLabel = "X19fTnBZcGZGdWl3Z0puT00=";
        public String secondaryLabel = "X19fcmlyZWJ0WEJHR3FSdHQ=";
        public String tertiaryLabel = "X19fYklzaUxSWQ==";

        public HeavyRate() {
            setRate(UnitConstants.MILLI);
        }
    }

    public static class SteadyRate extends CurrencyUnit {
        public String primaryLabel = "X19fX3FZaHlTaXFTRGtCdXA=";
        public String secondaryLabel = "X19fdld0eHM=";

        public SteadyRate() {
            setRate(UnitConstants.MICRO);
        }
    }

    public static class MediumRate extends CurrencyUnit {
        public String primaryLabel = "X19fU01GRld2X2NwRlM=";
        public String secondaryLabel = "X19fRW9Sd1ZEeQ==";

        public MediumRate() {
            setRate(UnitConstants.NANO);
        }
    }

    public static class LightRate extends CurrencyUnit {
        public String primaryLabel = "X19faVViQWl4bEtQQWtTdQ==";

        public LightRate() {
            setRate(UnitConstants.PICO);
        }
    }

    public static class MicroRate extends CurrencyUnit {
        public String primaryLabel = "X19fQWxxSFl3a0pvVHNIdg==";
        public String secondaryLabel = "X19faVVPU0tnd3k=";

        public MicroRate() {
            setRate(DecimalMath.parse("0.0000000000011126500561"));
        }
    }
}
