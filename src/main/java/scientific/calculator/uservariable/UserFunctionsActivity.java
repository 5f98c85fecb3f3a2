/*
 * Lists the user's own calculator functions and lets the user add, edit, reorder and delete them,
 * keeping the math evaluator's list of known names in step. The list lives in the shared
 * JsonFunctionRepository. onResume loads it in the background and hands it to the adapter on the
 * UI thread. Edits come back from EditingUserFunctionActivity through onActivityResult. Each add,
 * edit or delete is saved off the UI thread and followed by publishFunctionNames. onPause saves
 * again.
 */
package scientific.calculator.uservariable;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.attrs.ActivityHost;
import qualatra.cache4.ExpressionList;
import qualatra.evaluator.MathEvaluator;
import qualatra.functions3.FunctionAdapter;
import qualatra.functions3.JsonFunctionRepository;
import qualatra.trial.TrialManager;
import qualatra.model.UserFunction;
import qualatra.userfunctions.UserFunctionParser;
import qualatra.util2.Logger2;
import qualatra.util2.ThreadUtils;
import qualatra.util2.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;
import scientific.calculator.c880.uservariable.EditingUserFunctionActivity;

public class UserFunctionsActivity extends ActivityHost implements FunctionAdapter.OnFunctionActionListener {

    /**
     * onActivityResult adds the returned function for the ADD code, updates it for the EDIT code,
     * and ignores any other code.
     */
    static final int EDITOR_REQUEST_CODE_ADD = 123;
    static final int EDITOR_REQUEST_CODE_EDIT = 124;
    public FunctionAdapter adapter;
    public final JsonFunctionRepository functionStore = JsonFunctionRepository.getInstance();
    public String encodedKey = "X19fbUpKY0JqYkZWdw==";
    public String encodedName = "X19fZENLVW1E";
    public String encodedValue = "X19fcUZLZUxCVmhGRA==";

    /**
     * Provides access to the {@link FunctionAdapter} associated with the
     * {@link UserFunctionsActivity}.
     *
     * @param activity The activity instance containing the adapter.
     * @return The {@link FunctionAdapter} for managing the user's functions.
     */
    public static FunctionAdapter getAdapter(UserFunctionsActivity activity) {
        return activity.adapter;
    }

    /**
     * Turns the given {@link ExpressionList} into a user function and opens this screen with it.
     * Shows an invalid input message if the conversion fails.
     *
     * @param expression The {@link ExpressionList} containing the expression to use.
     * @param activity   The {@link androidx.fragment.app.FragmentActivity} from which
     *                   the screen is launched.
     */
    public static void openEditor(ExpressionList expression, androidx.fragment.app.FragmentActivity activity) {
        try {
            UserFunction userFunction = UserFunctionParser.parse(expression);
            Intent intent = new Intent(activity, UserFunctionsActivity.class);
            intent.putExtra("device_name", true);
            intent.putExtra("EXTRA_FUNCTION", userFunction);
            // Starts this screen with the parsed function in its extras; onCreate removes it and
            // sends it straight to the editor. The result comes back to the caller's
            // onActivityResult under request code 1682.
            activity.startActivityForResult(intent, 1682);
        }
        catch(Exception e) {
            // Failures from parsing or from starting the activity both end here, and the user gets
            // a toast instead of a crash.
            Logger2.errorWithException("ytivitcAnoitcnuFresU_LmcucMybZwkLbfOXqlLnMDOExvMfbY", e);
            ViewUtils.showToastResource(activity, R.string.error_message_invalid_input, 1);
        }
    }

    private void onAddClicked(View view) {
        // Without the trial feature the list is capped at three. With three functions already, 3 +
        // 1 = 4 > 3 opens the premium dialog; with two, 3 > 3 is false and the editor opens.
        if(!TrialManager.isEnabledFor(this) && (adapter.getFunctions().size() + 1) > 3) {
            showPremiumDialog();
        } else {
            launchEditor(null);
        }
    }

    @Override
    public String getScreenName() {
        return "user_functions";
    }

    /**
     * Opens the editor empty for a new function, or filled with the given one. Either way it uses
     * the ADD request code, so the returned function is added to the store as a new entry.
     */
    public final void launchEditor(UserFunction function) {
        Intent intent = new Intent(this, EditingUserFunctionActivity.class);
        intent.putExtra("device_name", true);
        if(function != null) {
            intent.putExtra("EXTRA_FUNCTION", function);
        }
        startActivityForResult(intent, EDITOR_REQUEST_CODE_ADD);
    }

    /**
     * Runs on a background thread after onActivityResult has already added the function to the
     * store, so only the save and the name refresh are left here.
     */
    public final void onAddCompleted() {
        functionStore.save();
        publishFunctionNames();
    }

    public final void onUpdateCompleted() {
        functionStore.save();
        publishFunctionNames();
    }

    public final void saveFunctions() {
        functionStore.save();
    }

    public final void showFunctions(List<UserFunction> functions) {
        adapter.setFunctions(functions);
    }

    public final void loadFunctions() {
        List<UserFunction> functions = functionStore.getAll();
        // The store is read off the UI thread, but the adapter is changed only on the UI thread,
        // which is why the result is handed over here.
        runOnUiThread(() -> showFunctions(functions));
    }

    public final void deleteFunction(UserFunction userFunction) {
        // Remove, save and publish run in this order on one background thread, so the name list
        // built afterwards no longer holds the deleted function's names.
        functionStore.remove(userFunction);
        functionStore.save();
        publishFunctionNames();
    }

    public final void publishFunctionNames() {
        // Flattens the names of every stored function into one list; one function may give several
        // names. An empty store sends an empty list to the evaluator.
        List<String> strings = new ArrayList<>();
        for(final UserFunction function : functionStore.getAll()) {
            strings.addAll(function.getNames());
        }
        MathEvaluator.getInstance().setVariables(strings);
    }

    @Override
    public void onFunctionDeleted(UserFunction function) {
        ThreadUtils.executeInBackground(() -> deleteFunction(function));
    }

    @Override
    public void onFunctionEdited(UserFunction function) {
        Intent intent = new Intent(this, EditingUserFunctionActivity.class);
        intent.putExtra("device_name", true);
        intent.putExtra("EXTRA_FUNCTION", function);
        startActivityForResult(intent, EDITOR_REQUEST_CODE_EDIT);
    }

    @Override
    public void onActivityResult(
            int requestCode,
            int resultCode,
            Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor, or a result without a function, leaves the store untouched.
        if(resultCode == RESULT_OK && data.hasExtra("EXTRA_FUNCTION")) {
            UserFunction userFunction = (UserFunction) data.getSerializableExtra("EXTRA_FUNCTION");
            switch (requestCode) {
                case EDITOR_REQUEST_CODE_ADD:
                    // The store is changed here on the UI thread; only the disk write and the name
                    // refresh move to the background.
                    functionStore.add(userFunction);
                    ThreadUtils.executeInBackground(this::onAddCompleted);
                    break;
                case EDITOR_REQUEST_CODE_EDIT:
                    functionStore.update(userFunction);
                    ThreadUtils.executeInBackground(this::onUpdateCompleted);
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.rgnrxpvffkdnlfejo_voggsdpoqokcayottfseaco_w_c_mndzqyx);
        setupToolbar();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.user_functions);

        // The adapter starts empty, and onResume fills it from the store.
        adapter = new FunctionAdapter(this, new ArrayList<>());
        adapter.setListener(this);
        RecyclerView recyclerView = findViewById(R.id.udinjshqptjhdhphmcpydoocyozvef);
        // Orientation 1 is vertical, matching the LinearLayoutManager below.
        recyclerView.addItemDecoration(new androidx.recyclerview.widget.DividerItemDecoration(this, 1));
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        androidx.recyclerview.widget.ItemTouchHelper.Callback callback = new androidx.recyclerview.widget.ItemTouchHelper.Callback() {
            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // 3 is UP plus DOWN (1 | 2), so items move only vertically. A swipe flag of 0,
                // together with isItemViewSwipeEnabled returning false, turns swiping off.
                int dragFlags = 3;
                int swipeFlags = 0;
                return makeMovementFlags(dragFlags, swipeFlags);
            }

            @Override
            public boolean isItemViewSwipeEnabled() {
                return false;
            }

            @Override
            public boolean isLongPressDragEnabled() {
                return true;
            }

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                int fromPosition = viewHolder.getAdapterPosition();
                int toPosition = target.getAdapterPosition();
                // Each step of a long-press drag reorders the adapter at once. Returning true
                // tells ItemTouchHelper that the move was accepted.
                adapter.moveFunction(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {}
        };
        new androidx.recyclerview.widget.ItemTouchHelper(callback)
                .attachToRecyclerView(recyclerView);

        this.findViewById(R.id.mjsxruoaefiinncabnehaiiamhzdih)
                .setOnClickListener(v -> onAddClicked(v));

        // This view is hidden when the trial feature is on and shown otherwise.
        this.findViewById(R.id.nqwzxthumghlemcbqcgblvyxxmkmlh)
                .setVisibility(TrialManager.isEnabledFor(this) ? View.GONE : View.VISIBLE);

        final Intent intent = this.getIntent();
        if(intent != null && intent.hasExtra("EXTRA_FUNCTION")) {
            final UserFunction userFunction = (UserFunction) intent.getSerializableExtra("EXTRA_FUNCTION");
            // Removing the extra stops a recreated activity, which gets the same intent, from
            // opening the editor a second time.
            intent.removeExtra("EXTRA_FUNCTION");
            launchEditor(userFunction);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(R.menu.rlqvwhkyrndzxabouwiaomfghyeznxmuenrxzehug_yqelefhnkel, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Saves on every pause, so the store is written whenever the screen is left.
        ThreadUtils.executeInBackground(this::saveFunctions);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, including the return from the editor.
        ThreadUtils.executeInBackground(this::loadFunctions);
    }
}
