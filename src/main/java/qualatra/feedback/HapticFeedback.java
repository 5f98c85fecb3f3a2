/*
 * Single-method contract for a haptic pulse, implemented by VibrationPlayer and its no-op
 * fallback.
 */
package qualatra.feedback;

public interface HapticFeedback {
    void pulse();
}
