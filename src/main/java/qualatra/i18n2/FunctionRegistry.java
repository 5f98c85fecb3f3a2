/*
 * Pebble extension that registers BundleMessageFunction under the name i18n, building a fresh map
 * and function instance on every getFunctions call.
 */
package qualatra.i18n2;

import io.pebbletemplates.pebble.extension.AbstractExtension;
import io.pebbletemplates.pebble.extension.Function;

import java.util.HashMap;
import java.util.Map;

public class FunctionRegistry extends AbstractExtension {

    @Override
    public Map<String, Function> getFunctions() {
        Map<String, Function> ret = new HashMap<>();
        ret.put("i18n", new BundleMessageFunction());
        return ret;
    }
}
