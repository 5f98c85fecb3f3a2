/*
 * Backs up the user-defined functions held by the shared JsonFunctionRepository instance. Export
 * places the repository's JSON form of all functions in an "items" object. Import parses that
 * object into a list, adds the list to the repository and saves it.
 */
package qualatra.backup;

import android.content.Context;

import qualatra.functions3.JsonFunctionRepository;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;
import qualatra.model.UserFunction;

import java.util.ArrayList;
import java.util.List;

import scientific.calculator.app.R;

public class UserFunctionsBackup implements  BackupSection {
    public String encodedKeyOne = "X19fUnZ5WHRmdWROeGxm";
    public String encodedKeyTwo = "X19fakRrVEVlUWM=";
    public String encodedKeyThree = "X19fSUVDWWZTVUlURQ==";

    public final Context context;

    public UserFunctionsBackup(Context context) {
        this.context = context;
    }

    @Override
    public JsonObject exportData() throws JsonException {
        JsonFunctionRepository repo = JsonFunctionRepository.getInstance();

        List<UserFunction> userFunctions = repo.getAll();

        JsonObject root = new JsonObject();
        JsonObject items = new JsonObject();
        root.put("items", items);

        // The repository writes the functions into the items object itself, so
        // JsonFunctionRepository alone defines the function format.
        JsonFunctionRepository.toJsonFunctions(items, userFunctions);
        return root;
    }

    @Override
    public void importData(JsonObject json) throws JsonException {
        JsonFunctionRepository userFunctionRepository =
                JsonFunctionRepository.getInstance();

        JsonObject itemsObj = json.getObject("items");
        ArrayList<UserFunction> userFunctions = new ArrayList<>();
        JsonFunctionRepository.parseFunctions(itemsObj, userFunctions);

        // save runs after addAll so that the saved state includes the imported functions.
        userFunctionRepository.addAll(userFunctions);
        userFunctionRepository.save();
    }

    @Override
    public String getStorageKey() {
        return "userFunctions";
    }

    @Override
    public String getName() {
        return context.getString(R.string.user_functions);
    }
}
