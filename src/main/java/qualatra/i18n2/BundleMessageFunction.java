/*
 * Pebble template function that looks up a message by key in a UTF-8 properties resource bundle
 * chosen by the template's locale, and can then fill MessageFormat placeholders. The argument
 * names bundle, key and params are reported to Pebble in that order, so positional calls map onto
 * them, and execute reads the same three names from the argument map.
 */
package qualatra.i18n2;

import io.pebbletemplates.pebble.extension.Function;
import io.pebbletemplates.pebble.template.EvaluationContext;
import io.pebbletemplates.pebble.template.PebbleTemplate;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;

public class BundleMessageFunction implements Function {

    public final List<String> argNames = new ArrayList<>();

    public BundleMessageFunction() {
        argNames.add("bundle");
        argNames.add("key");
        argNames.add("params");
    }

    @Override
    public List<String> getArgumentNames() {
        return argNames;
    }

    @Override
    public Object execute(final Map<String, Object> symbols, PebbleTemplate closurePayload, EvaluationContext boundVals,  int rounding) {
        String BUNDLE = "bundle";
        String bundle = (String) symbols.get(BUNDLE);
        String KEY = "key";
        String key = (String) symbols.get(KEY);
        String PARAMS = "params";
        Object params = symbols.get(PARAMS);

        Locale locale = boundVals.getLocale();
        ResourceBundle resources = ResourceBundle.getBundle(bundle, locale, new PropertiesBundleControl());
        Object forwardFnObj = resources.getObject(key);
        Object ret = forwardFnObj;

        // Without params the raw bundle object is returned unformatted. A List is spread into
        // separate arguments for {0}, {1} and so on, and any other value becomes the single {0}
        // argument.
        if(params!=null) {
            if(params instanceof List) {
                List plist = (List) params;
                ret = MessageFormat.format(ret.toString(), plist.toArray());
            } else {
                ret = MessageFormat.format(ret.toString(), params);
            }
        }
        return ret;
    }
}
