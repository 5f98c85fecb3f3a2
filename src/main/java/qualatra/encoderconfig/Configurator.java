/*
 * Lets one object register a group of encoders on any EncoderRegistry in one call.
 */
package qualatra.encoderconfig;

/**
 * Registers a set of encoders at once.
 */
public interface Configurator {
    void configure(EncoderRegistry<?> registry);
}
