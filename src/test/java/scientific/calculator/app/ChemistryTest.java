/*
 * Opens the chemistry screens with Robolectric and checks them by the text they show. The periodic
 * table, whose activity class is looked up under the key pt_cls, is driven by typing an element
 * formula. The equations section, chosen by the type extra, is driven by typing reactants. Each
 * test types, lets the screen settle, then reads the whole screen text, which the assertions also
 * print on failure.
 */
package scientific.calculator.app;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.lookup.ResourceKeyLookup;
import scientific.calculator.c880.chemistry.ChemistryActivity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Chemistry job: the periodic table the application registers as pt_cls finds an element by its
 * formula; the equations section finds the reactions whose reactants hold what the user types; an
 * element's Products button in the table lists its equations.
 */
@RunWith(RobolectricTestRunner.class)
public class ChemistryTest {
    @Test
    public void periodicTableShowsTheElementTyped() throws Exception {
        Start start = new Start();
        // The lookup result is cast to Class, so the key must map to an activity class or the cast
        // fails before the screen opens.
        start.open(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) ResourceKeyLookup.get("pt_cls")));
        start.type("Fe");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Name: Iron") && screen.contains("Atomic mass: 55.845 g/mol"));
    }

    @Test
    public void equationsSectionFindsReactionsByReactants() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), ChemistryActivity.class).putExtra("type", "equations"));
        start.tap("OK");
        start.settle();
        start.type("H2+O2");
        start.settle();
        String screen = start.text();
        // The match goes by the text of the reactants: 2H2O2 → 2H2O + O2 must be listed although
        // its one reactant is H2O2, which holds both H2 and O2, while no CH4 reaction may appear.
        assertTrue(screen, screen.contains("Chemical equations") && screen.contains("2H2 + O2 → 2H2O") && screen.contains("2H2O2 → 2H2O + O2"));
        assertFalse(screen, screen.contains("CH4"));
    }

    @Test
    public void periodicTableListsTheEquationsOfAnElement() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) ResourceKeyLookup.get("pt_cls")));
        start.type("Fe");
        start.settle();
        start.tap("Products");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Products: Fe") && screen.contains("Fe2O3 + 3CO → 2Fe + 3CO2") && screen.contains("Fe + CuSO4 → FeSO4 + Cu"));
        // The Products list replaces the element's details, so Name: Iron must no longer be shown.
        assertFalse(screen, screen.contains("CH4") || screen.contains("Name: Iron"));
    }
}
