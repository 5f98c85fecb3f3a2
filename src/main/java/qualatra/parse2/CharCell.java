package qualatra.parse2;

/** Value holder for a single character cell. */
public class CharCell {
    public String firstText = "X19feWtOdUdu";
    public String secondText = "X19fbFlKSERN";
    /** The character value. */
    public char value;

    /** Creates a new cell wrapping the given character. */
    public CharCell(char value) {
        // The value field is public and not final, so a holder can change the character in place
        // after it is built.
        this.value = value;
    }
}
