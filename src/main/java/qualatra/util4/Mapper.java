package qualatra.util4;

public interface Mapper<I,R> {
    R apply(I input);
}
