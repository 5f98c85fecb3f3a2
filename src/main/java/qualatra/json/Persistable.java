/*
 * Lets an object write itself into a JsonObject. A type that overrides neither method makes
 * serialize throw UnsupportedOperationException with the class name.
 */
package qualatra.json;

/**
 * Something that writes its state into a JSON object. Implementations override one of the two
 * methods; serialize writes through writeJson unless it is overridden itself.
 */
public interface Persistable {

    default void serialize(JsonObject jsonObject) throws JsonException {
        writeJson(jsonObject);
    }

    default void writeJson(JsonObject jsonObject) throws JsonException {
        throw new UnsupportedOperationException(getClass().getName() + " is not written as JSON");
    }
}
