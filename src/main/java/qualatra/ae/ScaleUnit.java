/*
 * Defines scale units that differ only by the Decimal rate each nested subclass sets in its
 * constructor. ScaleConverter multiplies a value by the source rate via scaleBy and divides by the
 * target rate via roundRate. For example, if the source rate is a thousand times the target's, 3
 * becomes 3000. A result equal to zero is returned as the shared DecimalMath.ZERO instance.
 */
package qualatra.ae;

import qualatra.numeric.Decimal;
import qualatra.mathutil.DecimalMath;
import qualatra.units.UnitBase;
import qualatra.units.UnitConstants;

import java.math.RoundingMode;

public abstract class ScaleUnit extends UnitBase {
    /**
     * Holds DecimalMath.ONE until a subclass constructor calls setRate. The field is public and
     * writable, so replacing it later changes every following conversion through this instance.
     */
    public Decimal rate = DecimalMath.ONE;

    public void setRate(Decimal digits) {
        this.rate = digits;
    }

    /**
     * Rounds half up to UnitBase.SCALE. When that rounding leaves zero, the converter swaps in the
     * shared ZERO instance.
     */
    public Decimal roundRate(Decimal digits) {
        return DecimalMath.divide(digits, this.rate, UnitBase.SCALE, RoundingMode.HALF_UP);
    }

    public Decimal scaleBy(Decimal digits) {
        return digits.multiply(this.rate);
    }

    @Override // qualatra.Od.UnitBase
    public Decimal convertTo(Decimal digits, UnitBase unitBase) {
        return ScaleConverter.convert(digits, this, (ScaleUnit) unitBase);
    }

    public static class BaseScale extends ScaleUnit {
        public String keyPrefix = "X19fT0VQZVRyUUlNSWRw";
        public String keySuffix = "X19feWFWVk50";
        public String keyTag = "X19fc3BzbXdNX1JkUUo=";

        public BaseScale() {
            setRate(DecimalMath.ONE);
        }
    }

    /**
     * PlainScale has the same rate as BaseScale, so converting between them only rounds the value
     * to UnitBase.SCALE.
     */
    public static class PlainScale extends ScaleUnit {
        public String keyPrefix = "X19fS3NWcGg=";

        public PlainScale() {
            setRate(DecimalMath.ONE);
        }
    }

    public static class GigaScale extends ScaleUnit {
        public String keyPrefix = "X19fX2tTX1c=";
        public String keySuffix = "X19fTWZZdkFDeEdFZ1R1";
        public String keyTag = "X19fdGhkSW1JUmlKZg==";

        public GigaScale() {
            setRate(UnitConstants.GIGA);
        }
    }

    public static class DecaScale extends ScaleUnit {
        public String keyPrefix = "X19fT1VWZ0RJ";

        public DecaScale() {
            setRate(UnitConstants.DECA);
        }
    }

    public static class KiloScale extends ScaleUnit {
        public String keyPrefix = "X19fY3ZFSXQ=";
        public String keySuffix = "X19fVkR2aWNfV3JhVmE=";
        public String keyTag = "X19fdXFGY25EWEFmZlJ0Z0k=";

        public KiloScale() {
            setRate(UnitConstants.KILO);
        }
    }

    public static class MegaScale extends ScaleUnit {
        public String keyPrefix = "X19fZE5URHlqQ3VF";
        public String keySuffix = "X19fd0JzdHdlb2Jj";
        public String keyTag = "X19fb1VObFFBWGhVQUFp";

        public MegaScale() {
            setRate(UnitConstants.MEGA);
        }
    }

    public static class MicroScale extends ScaleUnit {
        public String keyPrefix = "X19fUEpTclhudA==";
        public String keySuffix = "X19fS3NzSE9XYVhlaw==";
        public String keyTag = "X19fbVVUaUhJUGxkcQ==";

        public MicroScale() {
            setRate(UnitConstants.MICRO);
        }
    }

    public static class MilliScale extends ScaleUnit {
        public String keyPrefix = "X19fcmxxZmJzVg==";
        public String keySuffix = "X19fQ2pkeWtwdXJ3X3BzYng=";
        public String keyTag = "X19fYmdYUXU=";

        public MilliScale() {
            setRate(UnitConstants.MILLI);
        }
    }

    public static class NanoScale extends ScaleUnit {
        public String keyPrefix = "X19fUFhHVUdZdWVzbA==";
        public String keySuffix = "X19fcnlwdGt5cw==";
        public String keyTag = "X19fTHBMdUhmRg==";

        public NanoScale() {
            setRate(UnitConstants.NANO);
        }
    }
}
