package qualatra.chemistry2;

import java.math.RoundingMode;

/**
 * Both getters return null, and initError is never assigned here.
 */
public class ConfigHolder {

    private String primaryText = "X19fb2NfX2lHTVZQ";
    protected String secondaryText = "X19fdHJJd3NPRkl2a2M=";
    private ExceptionInInitializerError initError;
    public ConfigHolder(){

    }

    public UnsatisfiedLinkError getLinkError() {
        return null;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }
}
