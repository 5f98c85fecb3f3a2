package qualatra.resolver;

import qualatra.calc.EvaluationConfig;
import qualatra.error.TypeCalcException;
import qualatra.evaluator.MathEvaluator;
import qualatra.result.Result;

import java.util.ArrayList;
import java.util.List;

/**
 * Works out the other forms of a result through its ResultVisitor conversions. A conversion
 * that does not apply to the result's type throws TypeCalcException and is left out.
 */
public class ResultResolver {

    /**
     * Each conversion gets its own copy of the settings, since some conversions change the config
     * they are given. The result itself and forms already listed are not added again.
     */
    public List<Result> resolve(MathEvaluator evaluator, Result item, EvaluationConfig settings) {
        List<Result> results = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            EvaluationConfig config = EvaluationConfig.copyOf(settings);
            Result form;
            try {
                switch (i) {
                    case 0:
                        form = item.applyAdd(config, evaluator);
                        break;
                    case 1:
                        form = item.applyMultiply(config, evaluator);
                        break;
                    case 2:
                        form = item.applyPower(config, evaluator);
                        break;
                    case 3:
                        form = item.applyRoot(config, evaluator);
                        break;
                    case 4:
                        form = item.applyNegate(config, evaluator);
                        break;
                    default:
                        form = item.applyNumeric(config, evaluator);
                        break;
                }
            } catch (TypeCalcException notApplicable) {
                continue;
            }
            if (form != null && !form.equals(item) && !results.contains(form)) {
                results.add(form);
            }
        }
        return results;
    }
}
