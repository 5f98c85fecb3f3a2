package scientific.calculator.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.lookup.ResourceKeyLookup;

import static org.junit.Assert.assertTrue;

/** Chemistry job: the periodic table the application registers as pt_cls finds an element by formula. */
@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {
    @Test
    public void periodicTableShowsTheElementTyped() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) ResourceKeyLookup.get("pt_cls")));
        start.type("Fe");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Name: Iron") && screen.contains("Atomic mass: 55.845 g/mol"));
    }
}
