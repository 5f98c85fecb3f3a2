package qualatra.support;

/** The tokenizer's read-ahead buffer holder; the tokenizer keeps its pending tokens in itself. */
public class Buffer {
}
