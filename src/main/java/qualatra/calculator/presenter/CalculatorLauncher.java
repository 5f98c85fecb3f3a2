/*
 * Starts other activities whose classes come from ResourceKeyLookup.find at run time, acting only
 * when the lookup yields a Class and doing nothing otherwise. Each launcher logs a Firebase
 * Analytics event or fills intent extras, then starts the activity, catching any exception and
 * logging it under logTag instead of passing it on. The step path sends the expression in two
 * forms, LaTeX and a JSON token dump.
 */
package qualatra.calculator.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import qualatra.commands.CommandBase;
import qualatra.ast.Codec;
import qualatra.cache4.ExpressionList;
import qualatra.json.JsonObject;
import qualatra.json.JsonObject2;
import androidx.activity.result.ActivityResultLauncher;
import qualatra.intents.IntentUtils;
import qualatra.lookup.ResourceKeyLookup;
import qualatra.strings.EncodedString;
import qualatra.json.TokenJsonWriter;
import qualatra.util2.Logger2;
import qualatra.latex2.LatexEngine;
import qualatra.latex2.LatexConfig;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.nio.LongBuffer;

public class CalculatorLauncher {
    protected LongBuffer buffer;
    public String label = "";
    public String hint = "";
    /**
     * Tag handed to every error log in this class.
     */
    private static final EncodedString logTag = new EncodedString(new byte[]{});

    /**
     * True only when the "mocr" key resolves to a Class, the same test launchMocr makes before
     * starting anything.
     */
    public static boolean hasMocrActivity() {
        return ResourceKeyLookup.find("mocr") instanceof Class;
    }

    /**
     * Returns false without launching when "step_class" does not resolve to a Class; otherwise the
     * result is that of launchStepWithExpression.
     */
    public static boolean launchStepActivity(FragmentActivity fragmentActivity, ExpressionList expressionList) {
        Object stepClass = ResourceKeyLookup.find("step_class");
        if (!(stepClass instanceof Class)) {
            return false;
        }
        return launchStepWithExpression(fragmentActivity, expressionList, (Class) stepClass);
    }

    public IllegalAccessError defaultError() {
        return null;
    }

    public static void launchMocr(Activity activity) {
        Object activityClass = ResourceKeyLookup.find("mocr");
        if (activityClass instanceof Class) {
            try {
                FirebaseAnalytics.getInstance(activity).logEvent(CommandBase.MOCR_EVENT.get(), new Bundle());
                Intent intent = new Intent(activity, (Class) activityClass);
                IntentUtils.prepare(intent);
                activity.startActivityForResult(intent, 0);
            } catch (Exception e) {
                Logger2.errorTaggedException(logTag, e);
            }
        }
    }

    public static void launchMocrShare(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Object activityClass = ResourceKeyLookup.find("mocrsh");
        if (activityClass instanceof Class) {
            try {
                FirebaseAnalytics.getInstance(activity).logEvent(CommandBase.MOCR_EVENT.get(), new Bundle());
                // Unlike launchMocr, the result goes to the callback registered with the given
                // launcher rather than to onActivityResult, and the launched intent is the one
                // IntentUtils.prepare returns.
                launcher.launch(IntentUtils.prepare(new Intent(activity, (Class) activityClass)));
            } catch (Exception e) {
                Logger2.errorTaggedException(logTag, e);
            }
        }
    }

    public static boolean launchStepWithExpression(FragmentActivity fragmentActivity, ExpressionList expressionList, Class<?> cls) {
        try {
            // LaTeX is produced first, so a failing conversion lands in the catch before any
            // intent exists and the method returns false.
            String latex = Codec.toLatex(expressionList, new LatexConfig(LatexEngine.MICROSOFT));
            Intent intent = new Intent(fragmentActivity, cls);
            JsonObject2 jsonObject2 = new JsonObject2();
            TokenJsonWriter.writeTokens(expressionList, jsonObject2);
            // Tokens are written into a JsonObject2, wrapped in JsonObject and sent as its string
            // form under "expr", beside the LaTeX under "latex".
            intent.putExtra("expr", new JsonObject(jsonObject2).toString());
            intent.putExtra("latex", latex);
            intent.putExtra("device_name", true);
            // Returns true once the start call returns; an onActivityResult handler must match
            // request code 46152 to pick out this screen's result.
            fragmentActivity.startActivityForResult(intent, 46152);
            return true;
        } catch (Exception e) {
            Logger2.errorTaggedException(logTag, e);
            return false;
        }
    }

    public static void launchDeviceName(Activity activity) {
        Object activityClass = ResourceKeyLookup.find("");
        if (activityClass instanceof Class) {
            try {
                FirebaseAnalytics.getInstance(activity).logEvent(CommandBase.LAUNCH_EVENT.get(), new Bundle());
                Intent intent = new Intent(activity, (Class) activityClass);
                intent.putExtra("device_name", true);
                activity.startActivityForResult(intent, 0);
            } catch (Exception e) {
                Logger2.errorTaggedException(logTag, e);
            }
        }
    }
}
