package qualatra.encoderconfig;

import qualatra.encoders.ObjectEncoder;

/**
 * Where encoders are registered per class.
 */
public interface EncoderRegistry<T extends EncoderRegistry<T>> {
    <U> T registerEncoder(Class<U> type, ObjectEncoder<? super U> encoder);
}
