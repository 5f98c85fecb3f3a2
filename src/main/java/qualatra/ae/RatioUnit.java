/*
 * Defines ratio-style units distinguished only by the Decimal rate each nested subclass sets in
 * its constructor, some from shared UnitConstants and some parsed from literals. RatioConverter
 * multiplies a value by the source rate through scaleBy and divides by the target rate through
 * roundRate, so only the ratio of the two rates shapes the answer. A result equal to zero comes
 * back as the shared DecimalMath.ZERO.
 */
package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class RatioUnit extends UnitBase {
    public String keyPrefix = "X19fUXh1ZGVSb21CRWI=";
    public String keySuffix = "X19fa0lKdGxrbHdicFVo";
    public String keyTag = "X19fcEZydlg=";
    /**
     * Set to DecimalMath.ONE before any subclass constructor body runs, which then overwrites it.
     * The field is public, so later changes affect all further conversions through this instance.
     */
    public Decimal rate = DecimalMath.ONE;

    public void setRate(Decimal digits) {
        this.rate = digits;
    }

    /**
     * Example: 2 in TripleRatio converted to HalfRatio is first scaled to 7.2, then divided here
     * by 0.06 to give 120, kept to UnitBase.SCALE with HALF_UP rounding.
     */
    public Decimal roundRate(Decimal digits) {
        return DecimalMath.divide(digits, this.rate, UnitBase.SCALE, RoundingMode.HALF_UP);
    }

    public Decimal scaleBy(Decimal digits) {
        return digits.multiply(this.rate);
    }

    @Override // qualatra.Od.UnitBase
    public Decimal convertTo(Decimal digits, UnitBase unitBase) {
        return RatioConverter.convert(digits, this, (RatioUnit) unitBase);
    }

    public static class UnitRatio extends RatioUnit {
        public UnitRatio() {
            setRate(UnitConstants.MEGA);
        }
    }

    public static class TripleRatio extends RatioUnit {
        public TripleRatio() {
            setRate(DecimalMath.parse("3.6"));
        }
    }

    public static class DoubleRatio extends RatioUnit {
        public String primaryLabel = "X19fYmtUWXlW";

        public DoubleRatio() {
            setRate(UnitConstants.KILO);
        }
    }

    public static class HalfRatio extends RatioUnit {
        public String primaryLabel = "X19fUXFjaEpnU1I=";

        public HalfRatio() {
            setRate(DecimalMath.parse("0.06"));
        }
    }

    public static class MidRatio extends RatioUnit {
        public String primaryLabel = "X19fYm5qUGg=";
        public String secondaryLabel = "X19fZHRwc2p1Vg==";
        public String tertiaryLabel = "X19feVd4UkhSTXJRTmNr";

        public MidRatio() {
            setRate(UnitConstants.SECONDS_PER_MINUTE);
        }
    }

    public static class ScaledRatio extends RatioUnit {
        public String primaryLabel = "X19fSVZzclRfVm5IQXRSSA==";
        public String secondaryLabel = "X19faXBjdmQ=";

        public ScaledRatio() {
            setRate(DecimalMath.parse("96485.3399"));
        }
    }

    public static class DefaultRatio extends RatioUnit {
        public DefaultRatio() {
            setRate(UnitConstants.SECONDS_PER_HOUR);
        }
    }

    public static class SquareRatio extends RatioUnit {
        public String primaryLabel = "X19fQ19QUXNkVXhVUXFZVQ==";

        public SquareRatio() {
            setRate(UnitConstants.MICRO);
        }
    }

    public static class PlainRatio extends RatioUnit {
        public PlainRatio() {
            setRate(UnitConstants.NANO);
        }
    }

    public static class ZeroRatio extends RatioUnit {
        public String primaryLabel = "X19fQmRxYWRrcG5qVg==";
        public String secondaryLabel = "X19fdGJfdlFJRm9Hc0tm";

        public ZeroRatio() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class WideRatio extends RatioUnit {
        public String primaryLabel = "X19fVmpId1RXamFB";

        public WideRatio() {
            setRate(UnitConstants.MILLI);
        }
    }

    /**
     * NarrowRatio and WideRatio share a rate, as do BaseRatio and ZeroRatio, so converting within
     * either pair only rounds the value to UnitBase.SCALE.
     */
    public static class NarrowRatio extends RatioUnit {
        public String primaryLabel = "X19fV2VwWFRnclhvTw==";

        public NarrowRatio() {
            setRate(UnitConstants.MILLI);
        }
    }

    public static class BaseRatio extends RatioUnit {
        public BaseRatio() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class CoreRatio extends RatioUnit {
        public String primaryLabel = "X19fS2NqRGFjaUdsaVlUZg==";

        public CoreRatio() {
            setRate(UnitConstants.DECA);
        }
    }
}
