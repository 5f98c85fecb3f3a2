package qualatra.problem;

import java.util.List;

/**
 * Provides calculation steps for a specific problem type.
 */
public interface StepProvider
{

    /**
     * Returns the list of calculation steps.
     *
     * @return step list
     */
    List<Step> getSteps();
}
