/*
 * Walks the unit converter under Robolectric through a Start driver. Categories and units are
 * picked by touching their shown text, values are typed on the converter keypad, and results are
 * read from ExpressionDisplay lines or from the joined screen text. A screen that starts another
 * activity is followed either with start.follow or by taking the next started Intent from the
 * Robolectric shadow and opening it with start.open. Several settle rounds are run before any
 * result is read.
 */
package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.TextView;

import scientific.calculator.c880.conversion.ConversionCategories;
import scientific.calculator.view.display.ExpressionDisplay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The unit converter, its category and units picked from its lists, turns 1 inch into 2.54
 * centimetres on its result line, and a key after it starts a new row in sight; its ALL key shows
 * the value in the other units of the category; the unit search opens the converter on a found unit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class UnitConverterTest {
    @Test
    public void convertsInchToCentimetre() throws Exception {
        Start start = new Start();
        start.open(new Intent(RuntimeEnvironment.getApplication(), ConversionCategories.class));
        start.tap("Length");
        start.follow();
        // Each unit opens the list of the category's units, where a row is touched.
        start.tap("Astronomical unit");
        start.settle();
        // The source row begins on Astronomical unit: touching it opens the unit list and Inch
        // replaces it. Foot, the target row, is then swapped for Centimeter in the same way.
        start.tap("Inch");
        start.settle();
        start.tap("Foot");
        start.settle();
        start.tap("Centimeter");
        start.settle();
        String screen = start.text();
        // The screen text begins with the source name then the target name, one per line.
        assertTrue(screen, screen.startsWith("Inch\nCentimeter"));

        start.tap("1");
        // The live preview of the first value starts the evaluator; "=" waits for it as a user would.
        for (int i = 0; i < 5; i++) start.settle();
        start.tap("=");
        for (int i = 0; i < 5; i++) start.settle();
        // findViewById on the first window's decor view returns the first view with this id in
        // that window.
        ExpressionDisplay result = (ExpressionDisplay) Start.windows().get(0).findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        // The result line holds one token a character: [2, ., 5, 4].
        assertEquals("[2.54]", String.valueOf(result.getExpression()).replace(", ", ""));
        // A key after the result starts a new row below it, in sight above the keypad.
        start.tap("2");
        start.settle();
        ExpressionDisplay next = (ExpressionDisplay) Start.windows().get(0).findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay);
        assertEquals("[2]", String.valueOf(next.getExpression()));
        // getGlobalVisibleRect is false when a view has no part in sight, so both the new row and
        // the "=" key must show at once.
        assertTrue("the new row or the keypad is out of sight", next.getGlobalVisibleRect(new Rect()) && Start.inWindows("=").getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void allKeyShowsTheValueInOtherUnits() throws Exception {
        Start start = new Start();
        // The ACTION_VIEW intent's extras name the category and source unit, so the categories
        // screen goes straight on to start the converter, whose Intent is taken from its shadow.
        Activity categories = start.open(new Intent(RuntimeEnvironment.getApplication(), ConversionCategories.class)
                .setAction(Intent.ACTION_VIEW)
                .putExtra("selectedCategoryCode", "length")
                .putExtra("selectedSourceUnitCode", "astronomical_unit"));
        Activity converter = start.open(shadowOf(categories).getNextStartedActivity());
        // The MENU key beside ALL, which the converter's binder gives no command, shows no face.
        assertEquals("", ((TextView) converter.findViewById(R.id.fczcyfhihhyotwoqiqrsnxhgatqqwb)).getText().toString());
        start.tap("1");
        start.settle();
        // The converter keypad's ALL key (its label is drawn, so it is found by its id).
        start.tap("id/kompwdfvvuyfgrxnivbfmuunvmdeb_");
        // getNextStartedActivity removes the Intent it returns, so it is read once here and
        // checked for null to give a clear message.
        start.settle();
        Intent next = shadowOf(converter).getNextStartedActivity();
        assertNotNull("ALL started nothing", next);
        Activity all = start.open(next);
        for (int i = 0; i < 3; i++) start.settle();
        String screen = start.text();
        assertTrue(screen, screen.startsWith("Astronomical unit\nau"));
        // The anti-tamper check keeps the first row and cuts the rest at random (1 to 4 rows).
        RecyclerView rows = all.findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        // Only the first row is checked, so the test holds whatever number of rows is bound.
        assertTrue(screen, rows.getChildCount() >= 1);
        View first = rows.getChildAt(0);
        assertEquals("Centimeter", ((TextView) first.findViewById(R.id.viprynlwqa_zrcs_zidmdyggwitj_x)).getText().toString());
        ExpressionDisplay value = first.findViewById(R.id.pump_x_cixnshcxlrfjygzbyttthuc);
        // 1 au is 149,597,870,700 m, and × 100 gives 14,959,787,070,000 cm, shown in full.
        assertEquals("[14959787070000]", String.valueOf(value.getExpression()).replace(", ", ""));
    }

    @Test
    public void searchOpensTheConverterOnTheFoundUnit() throws Exception {
        Start start = new Start();
        Activity categories = start.open(new Intent(RuntimeEnvironment.getApplication(), ConversionCategories.class));
        start.tap("Search");
        Activity search = start.open(shadowOf(categories).getNextStartedActivity());
        // "mile" matches both Mile and Nautical mile; each result row shows name, category and
        // symbol on separate lines.
        start.type("mile");
        start.settle();
        String screen = start.text();
        assertTrue(screen, screen.contains("Mile\nLength\nmi") && screen.contains("Nautical mile\nLength\nnmi"));
        start.tap("Mile");
        Intent next = shadowOf(search).getNextStartedActivity();
        assertNotNull("no converter started", next);
        start.open(next);
        screen = start.text();
        // The converter opens with the chosen unit as its first text and its symbol mi on a line
        // of its own.
        assertTrue(screen, screen.startsWith("Mile\n") && screen.contains("\nmi\n"));
    }
}
