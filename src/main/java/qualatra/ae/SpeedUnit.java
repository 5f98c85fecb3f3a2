/*
 * Defines speed-style units that differ only by the Decimal rate each nested subclass sets in its
 * constructor, from shared UnitConstants or parsed literals. SpeedConverter multiplies a value by
 * the source rate through scaleBy and divides by the target rate through roundRate, so only the
 * ratio of the two rates matters. A result equal to zero comes back as the shared
 * DecimalMath.ZERO.
 */
package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class SpeedUnit extends UnitBase {
    public String keyPrefix = "X19fcVVFTEx4dkhNaWU=";
    public String keySuffix = "X19fSEpoU3dURFdxSWM=";
    public String keyTag = "X19fTnJNX05jQXl1Uw==";
    /**
     * Subclass constructor bodies run after this initializer and replace the value via setRate.
     * The field stays public, so later changes affect all further conversions through this
     * instance.
     */
    public Decimal rate = DecimalMath.ONE;

    public void setRate(Decimal digits) {
        this.rate = digits;
    }

    /**
     * Example: 2 in StaticSpeed is scaled to 599.584916, and dividing by AbsoluteSpeed's
     * 0.00000001 here gives 59958491600, held to UnitBase.SCALE with HALF_UP rounding.
     */
    public Decimal roundRate(Decimal digits) {
        return DecimalMath.divide(digits, this.rate, UnitBase.SCALE, RoundingMode.HALF_UP);
    }

    public Decimal scaleBy(Decimal digits) {
        return digits.multiply(this.rate);
    }

    @Override // qualatra.Od.UnitBase
    public Decimal convertTo(Decimal digits, UnitBase unitBase) {
        return SpeedConverter.convert(digits, this, (SpeedUnit) unitBase);
    }

    public static class MegaSpeed extends SpeedUnit {
        public String primaryLabel = "X19fb0FwR1dSbEpDUFc=";

        public MegaSpeed() {
            setRate(UnitConstants.MEGA);
        }
    }

    public static class AbsoluteSpeed extends SpeedUnit {
        public String primaryLabel = "X19fdnhtdG9vcW9WVmNpSkU=";
        public String secondaryLabel = "X19fbk1QRGE=";
        public String tertiaryLabel = "X19fc3FBcFU=";

        public AbsoluteSpeed() {
            setRate(DecimalMath.parse("0.00000001"));
        }
    }

    public static class NanoSpeed extends SpeedUnit {
        public String primaryLabel = "X19fREFjU3dlcA==";

        public NanoSpeed() {
            setRate(UnitConstants.NANO);
        }
    }

    public static class MicroSpeed extends SpeedUnit {
        public String primaryLabel = "X19fUV9zZlc=";

        public MicroSpeed() {
            setRate(UnitConstants.MICRO);
        }
    }

    public static class StaticSpeed extends SpeedUnit {
        public String primaryLabel = "X19fTXFkeE0=";

        public StaticSpeed() {
            setRate(DecimalMath.parse("299.792458"));
        }
    }

    public static class BaseSpeed extends SpeedUnit {
        public String primaryLabel = "X19fZGV2dl9weFk=";
        public String secondaryLabel = "X19fV0tzS1I=";
        public String tertiaryLabel = "X19fVlR2UFFHdQ==";

        public BaseSpeed() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class GigaSpeed extends SpeedUnit {
        public String primaryLabel = "X19fS0NuckZVd1lqS2ZU";

        public GigaSpeed() {
            setRate(UnitConstants.GIGA);
        }
    }

    public static class MilliSpeed extends SpeedUnit {
        public MilliSpeed() {
            setRate(UnitConstants.MILLI);
        }
    }

    /**
     * PlainSpeed shares its rate with BaseSpeed, so converting between them only rounds the value
     * to UnitBase.SCALE.
     */
    public static class PlainSpeed extends SpeedUnit {
        public String primaryLabel = "X19fTE9lUGhBcUZjYQ==";
        public String secondaryLabel = "X19fY25wX1FubXE=";

        public PlainSpeed() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class KiloSpeed extends SpeedUnit {
        public String primaryLabel = "X19fZXBRWW5Yb3d0";

        public KiloSpeed() {
            setRate(UnitConstants.KILO);
        }
    }
}
