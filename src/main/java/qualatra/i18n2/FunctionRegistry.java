package qualatra.i18n2;

import qualatra.extension.TemplateExtension;
import qualatra.extension.TemplateFunction;

import java.util.HashMap;
import java.util.Map;

public class FunctionRegistry extends TemplateExtension {

    @Override
    public Map<String, TemplateFunction> getFunctions() {
        // Each call builds a new mutable map, registering the function under the name "i18n".
        Map<String, TemplateFunction> ret = new HashMap<>();
        ret.put("i18n", new BundleMessageFunction());
        return ret;
    }
}
