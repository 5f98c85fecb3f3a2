/*
 * Lets the user create or edit a UserFunction. onCreate takes the function from the EXTRA_FUNCTION
 * extra or starts an empty one, and initViews copies its name, comma-joined parameters,
 * description and per-unit expressions into the editors. Saving starts from the save button or the
 * back-press dialog. It validates the name, parameters and expressions against a fresh
 * ExprEvaluator and evaluates the function's definitions in it. It then hands the new UserFunction
 * back to the caller in the same extra with RESULT_OK before finishing.
 */
package scientific.calculator.c880.uservariable;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import qualatra.attrs.ActivityHost;
import qualatra.popup.AutoCloseDialogHandler;
import qualatra.util2.Logger2;
import java.util.Map;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.expression.F;
import qualatra.calc.AngleUnit;
import qualatra.model.UserFunction;

import com.soltavik.ide.editor.view.CodeEditor;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class EditingUserFunctionActivity extends ActivityHost {
    public EditText nameEditor;
    public EditText descriptionEditor;
    public EditText parametersEditor;
    /**
     * The degree and gradian texts are validated only while angleModeToggle is checked, but
     * saveFunction stores them in the per-unit map either way.
     */
    public CodeEditor gradianEditor;
    public CodeEditor degreeEditor;
    public CodeEditor radianEditor;
    public CompoundButton angleModeToggle;
    /**
     * Replaced by saveFunction on each save; validateName and validateParameters use its
     * EvalEngine to spot built-in symbols, so they run only after it is assigned.
     */
    public ExprEvaluator engine;
    /**
     * Set in onCreate before initViews runs, either to the passed function or to an empty one;
     * saveFunction takes only its id into the result.
     */
    public UserFunction function;

    @Override
    public String getScreenName() {
        return "editing_user_functions";
    }

    /**
     * Applied to each of the three expression editors: Mathematica syntax mode and no line-number
     * gutter.
     */
    public final void configureEditor(CodeEditor codeEditor) {
        codeEditor.getDocument().setMode("mathematica");
        codeEditor.setDisableLineNumber(true);
    }

    /**
     * Shows the given panel while the toggle is checked and removes it from layout (GONE)
     * otherwise.
     */
    public static void onAngleModeToggled(View view, CompoundButton compoundButton, boolean checked) {
        view.setVisibility(checked ? View.VISIBLE : View.GONE);
    }

    /**
     * Must run after function is assigned, since every field is filled from it.
     */
    public final void initViews() {
        this.nameEditor = findViewById(R.id.qzetzolyxfevldkenylpwmtpczogmz);
        this.nameEditor.setText(this.function != null ? this.function.getName() : "");

        this.parametersEditor = findViewById(R.id.rrnhxgfjbrjojnxsai_mazorppuoeg);
        if (this.function != null) {
            List<String> parameters = this.function.getParameters();
            // Joins parameters with commas and no spaces, e.g. [x, y] becomes "x,y", a form
            // validateParameters splits back apart.
            StringBuilder sb = new StringBuilder();
            for (String str : parameters) {
                if (sb.length() != 0) {
                    sb.append(",");
                }
                sb.append(str);
            }
            this.parametersEditor.setText(sb);
        } else {
            this.parametersEditor.setText("");
        }

        this.radianEditor = findViewById(R.id.skrwmbltyb_xwjnvodvdlphnxaiewl);
        this.radianEditor.setText(this.function != null ? this.function.getExpression() : "");
        configureEditor(this.radianEditor);

        View angleUnitPanel = findViewById(R.id.fxxlqroswlcrvdngyyejwewvnhmtjz);
        // Hidden up front because setChecked(false) on an already unchecked toggle fires no
        // listener; for an angle-dependent function, the listener registered next reveals it when
        // setChecked(true) runs.
        angleUnitPanel.setVisibility(View.GONE);
        this.angleModeToggle = findViewById(R.id.oejkfvjqxzsphvkorruffjowqobxp_);
        this.angleModeToggle.setOnCheckedChangeListener((compoundButton, checked) -> onAngleModeToggled(angleUnitPanel, compoundButton, checked));
        this.angleModeToggle.setChecked(this.function != null && this.function.isAngleDependent());

        this.degreeEditor = findViewById(R.id.ijq_xjjlqbwpdnokaplfvimcswwtyi);
        // With no degree entry in the map, the editor starts from the radian expression; the
        // gradian editor below falls back the same way.
        this.degreeEditor.setText(this.function.getExpressionsByUnit().getOrDefault(AngleUnit.DEGREE, this.function.getExpression()));
        configureEditor(this.degreeEditor);

        this.gradianEditor = findViewById(R.id.fubxojocvkqplpeukx_twghvi_pgal);
        this.gradianEditor.setText(this.function.getExpressionsByUnit().getOrDefault(AngleUnit.GRADIAN, this.function.getExpression()));
        configureEditor(this.gradianEditor);

        this.descriptionEditor = findViewById(R.id.u_vdkywvubqtqvypbydazxvlebpbpg);
        this.descriptionEditor.setText(this.function != null ? this.function.getDescription() : "");

        findViewById(R.id.bgtpizfnzhncttrutmepzoigthwgwb).setOnClickListener(view -> onSaveClicked(view));
    }

    /**
     * Checks run in order (name, parameters, radian expression, then degree and gradian only in
     * angle mode) and stop at the first failure, which has already set an error on its field and
     * focused it; true is returned only after the definitions evaluate and the result is stored on
     * the launching intent.
     */
    public final boolean saveFunction() {
        // A new ExprEvaluator is created on every save, and all checks and the final registration in this call
        // run against it.
        this.engine = new ExprEvaluator();
        // Filled by validateParameters with the accepted parameter names, in input order.
        ArrayList<String> arrayList = new ArrayList<>();
        // Check name
        String trim = this.nameEditor.getText().toString().trim();
        if (!validateName(trim)) {
            return false;
        }
        // Check parameters
        if (!validateParameters(arrayList)) {
            return false;
        }
        // Check radian
        if (!validateExpression(this.radianEditor)) {
            return false;
        }
        // Check degree, gradian
        if (angleModeToggle.isChecked()) {
            if (!validateExpression(this.degreeEditor)) {
                return false;
            }
            if (!validateExpression(this.gradianEditor)) {
                return false;
            }
        }
        // Create the function
        UserFunction userFunction = new UserFunction(trim, arrayList, "", "");
        // Only the id comes from the edited function; every other field comes from the editors.
        if (this.function != null) {
            userFunction.setId(this.function.getId());
        }
        userFunction.setName(trim);
        userFunction.setParameters(arrayList);
        // The radian editor's text serves as the default expression.
        userFunction.setExpression(this.radianEditor.getText().toString());
        userFunction.setAngleDependent(this.angleModeToggle.isChecked());
        // All three unit texts are stored even when angle mode is off; Map.of builds an
        // unmodifiable map and rejects nulls, which getText().toString() does not return.
        userFunction.setExpressionsByUnit(Map.of(
                AngleUnit.RADIAN, this.radianEditor.getText().toString(),
                AngleUnit.DEGREE, this.degreeEditor.getText().toString(),
                AngleUnit.GRADIAN, this.gradianEditor.getText().toString()
        ));
        userFunction.setDescription(this.descriptionEditor.getText().toString());
        if (!registerFunction(userFunction)) {
            return false;
        }
        // The result goes back on the activity's own launching intent, under the same key onCreate
        // read.
        Intent intent = getIntent();
        intent.putExtra("EXTRA_FUNCTION", userFunction);
        setResult(RESULT_OK, intent);
        return true;
    }

    /**
     * Positive button of the back-press dialog; the dialog closes first, so after a failed save
     * the user stays on this screen with the field error showing.
     */
    public final void onSaveConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        if (saveFunction()) {
            finish();
        }
    }

    /**
     * Negative button: leaves without saving, and no result is set here.
     */
    public final void onDiscardConfirmed(DialogInterface dialogInterface, int i) {
        dialogInterface.cancel();
        finish();
    }

    public final void onSaveClicked(View view) {
        if (saveFunction()) {
            finish();
        }
    }

    /**
     * Joins the definitions with ";" into one input, e.g. definitions A and B become "A;B", and
     * evaluates it in the engine saveFunction created; any exception is logged, shown as an error
     * dialog and turned into false.
     */
    public final boolean registerFunction(UserFunction userFunction) {
        List<String> definitions = userFunction.toDefinitions();
        try {
            this.engine.eval(String.join(";", definitions));
            return true;
        } catch (Exception e) {
            Logger2.errorWithException("EditingUserFunctionActi", e);
            (new AutoCloseDialogHandler(this)).showMessage(getString(R.string.error), getString(R.string.message_invalid_function_name_or_expression));
            return false;
        }
    }

    /**
     * Accepts a letter followed by letters or digits, so "f2" passes while "2f" and "my_f" fail,
     * then rejects names that are built-in symbols of the engine, such as "Sin".
     */
    public final boolean validateName(String str) {
        if (!str.isEmpty() && str.matches("[A-Za-z][A-Za-z0-9]*")) {
            if (!F.symbol(str, this.engine.getEvalEngine()).isBuiltInSymbol()) {
                return true;
            }
            this.nameEditor.setError(getString(R.string.error_message_function_name_conflicts_system_function));
        } else {
            this.nameEditor.setError(getString(R.string.error_message_invalid_user_function_name));
        }
        this.nameEditor.requestFocus();
        return false;
    }

    /**
     * Splits on runs of commas and spaces, so "x, y" and "x y" both give x and y; trailing
     * separators vanish, but empty text or a leading separator leaves an empty first entry that
     * fails the name check. The first bad name sets the error and returns false, leaving earlier
     * names already in arrayList.
     */
    public final boolean validateParameters(ArrayList<String> arrayList) {
        String[] split = this.parametersEditor.getText().toString().split("[, ]+");
        int length = split.length;
        int i = 0;
        while (i < length) {
            String str = split[i];
            if (!str.isEmpty() && str.matches("[A-Za-z][A-Za-z0-9]*")) {
                if (!F.symbol(str, this.engine.getEvalEngine()).isBuiltInSymbol()) {
                    arrayList.add(str.trim());
                    i++;
                    continue;
                } else {
                    this.parametersEditor.setError(getString(R.string.error_message_parameter_conflicts_system_function, new Object[]{str}));
                }
            } else {
                this.parametersEditor.setError(getString(R.string.error_message_invalid_user_function_parameter_name));
            }
            this.parametersEditor.requestFocus();
            return false;
        }
        return true;
    }

    /**
     * Only parses the trimmed text, so syntax errors are caught here while evaluation errors
     * surface later in registerFunction.
     */
    public final boolean validateExpression(EditText editText) {
        String trim = editText.getText().toString().trim();
        if (!trim.isEmpty()) {
            try {
                this.engine.parse(trim);
                return true;
            } catch (Exception exception) {
                Logger2.errorWithException("EditingUserFunctionActi", exception);
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(exception.getMessage());
                // Flag 18 is Spanned.SPAN_INCLUSIVE_INCLUSIVE; the monospace span covers the
                // parser's whole message.
                spannableStringBuilder.setSpan(new TypefaceSpan("monospace"), 0, spannableStringBuilder.length(), 18);
                editText.setError(spannableStringBuilder);
            }
        } else {
            editText.setError(getString(R.string.error_message_input_empty));
        }
        editText.requestFocus();
        return false;
    }

    @Override
    public void handleBackPressed() {
        // Leaves without asking only when parameters, description, radian expression and name are
        // all empty; the degree and gradian editors are not part of this check.
        if (this.parametersEditor.length() == 0 && this.descriptionEditor.length() == 0 && this.radianEditor.length() == 0 && this.nameEditor.length() == 0) {
            super.handleBackPressed();
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.title_save_editing_function);
        builder.setPositiveButton(R.string.yes, (dialogInterface, i) -> onSaveConfirmed(dialogInterface, i));
        builder.setNegativeButton(R.string.no, (dialogInterface, i) -> onDiscardConfirmed(dialogInterface, i));
        (new AutoCloseDialogHandler(this)).showDialog(builder);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.ogdkiafk_esfmauojpzajqxslzkztsqgioveofyhewgwgkoqkssfk);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Intent intent = getIntent();
        // Edits the passed function when there is one, otherwise starts a new empty one, so
        // function is non-null when initViews runs.
        if (intent.hasExtra("EXTRA_FUNCTION")) {
            this.function = (UserFunction) intent.getSerializableExtra("EXTRA_FUNCTION");
            setTitle(R.string.edit_function);
        } else {
            this.function = new UserFunction("", new ArrayList(), "", "");
            setTitle(R.string.new_function);
        }
        initViews();
    }
}
