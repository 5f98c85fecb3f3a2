package scientific.calculator.app;

import android.app.Activity;
import android.content.Intent;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import qualatra.cache4.ExpressionList;
import qualatra.database.SerialDatabase;
import qualatra.expr.BaseExpr;
import qualatra.math.GraphMode;
import qualatra.token.NumberToken;
import qualatra.token2.Token;
import scientific.calculator.c880.main.MainActivity;
import scientific.calculator.view.display.ExpressionBaseView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Stores 5 in the memory variable with M+, clears, recalls it (RCL M+) and computes it × 2 = 10. */
@RunWith(RobolectricTestRunner.class)
public class VariablesTest {

    @Test
    public void storedValueIsRecalledInACalculation() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        // ALPHA RCL (CLR VAR) and OK clear the variables, the memory with them; RCL M+ recalls it.
        for (String key : new String[] {"ALPHA", "RCL", "OK", "5", "M+"}) {
            start.tap(key);
            start.settle();
        }
        assertEquals("5→m", shown(activity));
        for (String key : new String[] {"AC", "RCL", "M+", "×", "2", "="}) {
            start.tap(key);
            start.settle();
        }
        assertEquals("10", shown(activity));
    }

    /** A key that goes on from the answer starts from Ans alone: 1 + 2 = then + 1 = gives 4. */
    @Test
    public void operatorAfterAResultGoesOnFromTheAnswer() throws Exception {
        Start start = new Start();
        Activity activity = start.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        for (String key : new String[] {"1", "+", "2", "=", "+", "1", "="}) {
            start.tap(key);
            start.settle();
        }
        assertEquals("4", shown(activity));
    }

    /** A start restores the graph functions saved before, even after one whose file is missing. */
    @Test
    public void graphFunctionAfterAMissingOneIsRestored() throws Exception {
        List<BaseExpr> functions = GraphMode.FUNCTION.functions();
        functions.get(1).setValue(new ExpressionList(new Token[] {new NumberToken(7)}));
        SerialDatabase database = new SerialDatabase(Files.createTempDirectory("files").toFile());
        database.saveAll();
        assertTrue(new File(database.getDirectory(), "var_" + functions.get(0).getVarName() + ".json").delete());
        functions.get(1).setValue(new ExpressionList());
        database.loadAll();
        assertEquals(1, functions.get(1).getValue().size());
    }

    /** The tokens the calculator's input line shows, joined. */
    private static String shown(Activity activity) {
        StringBuilder out = new StringBuilder();
        for (Object token : ((ExpressionBaseView) activity.findViewById(R.id.hcosyqdgnphzqnozmbiv_l_gwmwzay)).getExpression()) {
            out.append(token);
        }
        return out.toString();
    }
}
