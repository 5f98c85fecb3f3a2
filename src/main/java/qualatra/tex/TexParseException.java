package qualatra.tex;

/**
 * exception class for parsing TEX / LaTeX code
 */
public class TexParseException extends Exception {
}
