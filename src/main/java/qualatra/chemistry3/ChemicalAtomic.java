/*
 * Models one chemical record built from a JSON object. The constructor pulls each string, integer
 * and list member out by key. parseLanguages turns the nested "languages" object into a map of
 * Language entries, one per key. Both the outer class and Language define value equality over all
 * of their fields, with a matching 31-based hashCode, so instances work as map keys or set members
 * as long as they are not changed afterwards. isComplete is the only derived check, and it reads
 * viName, enName and formula once they have been set.
 */
package qualatra.chemistry3;

import qualatra.search.FormulaFormatter;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Default Java serialization writes every field, including the nested languages map, which is why
 * Language must also implement Serializable.
 */
public class ChemicalAtomic implements Serializable, Cloneable {
    /**
     * Every getter here can throw the declared JsonException. Any failure aborts the constructor,
     * so no half-filled instance reaches the caller. The setter calls touch separate fields, so
     * their order carries no meaning.
     */
    public ChemicalAtomic(JsonObject t) throws JsonException {
        setMeltingTemp(t.getString("meltingTemp"));
        setColor(t.getString("color"));
        setLanguages(parseLanguages(t.getJsonObject("languages")));
        setMore(t.getString("more"));
        setMass(t.getString("mass"));
        setWeight(t.getString("weight"));
        setBoilingTemp(t.getString("boilingTemp"));
        setEnName(t.getString("enName"));
        setIonPower(t.getString("ionPower"));
        setElectronegativity(t.getString("electronegativity"));
        setFormula(t.getString("formula"));
        setViName(t.getString("viName"));
        setId(t.getInt("id"));

        // The JSON keys differ from the field names: "productsIds" fills productIds and
        // "reactantsIds" fills equationIds. Renaming either side must keep this pairing.
        setProductIds(FormulaFormatter.toStringList(t.getJsonArray("productsIds")));
        setEquationIds(FormulaFormatter.toStringList(t.getJsonArray("reactantsIds")));
        setStatus(t.getString("status"));
    }

    /**
     * Builds one Language per key of the given object and stores it under that same key string.
     * For example, an object with keys "vi" and "en" gives a two-entry map. An empty object gives
     * an empty map. Results land in a HashMap, so the order in which keys are iterated does not
     * matter.
     */
    public static HashMap<String, Language> parseLanguages(JsonObject r) throws JsonException {
        HashMap<String, Language> ret = new HashMap<>();
        for (Iterator<String> iterator = r.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            ret.put(key, new Language(r.getJsonObject(key)));
        }
        return ret;
    }

    /**
     * id is compared first in equals and is the seed value of hashCode.
     */
    private int id;
    private String meltingTemp;
    private String color;
    private String more;
    private String mass;
    private String weight;
    private String boilingTemp;
    private String enName;
    private String ionPower;
    private String electronegativity;
    private String formula;
    private String viName;
    private String status;
    /**
     * The setters store the lists and the map by reference. A caller that keeps and later changes
     * the passed collection therefore changes this object's equality and hash as well.
     */
    private ArrayList<String> productIds;
    private HashMap<String, Language> languages;
    private ArrayList<String> equationIds;

    public String getElectronegativity() {
        return electronegativity;
    }

    public String getEnName() {
        return enName;
    }

    public void setMeltingTemp(String meltingTemp) {
        this.meltingTemp = meltingTemp;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getFormula() {
        return formula;
    }

    public int getId() {
        return id;
    }

    public void setProductIds(ArrayList<String> productIds) {
        this.productIds = productIds;
    }

    public String getIonPower() {
        return ionPower;
    }

    public void setEquationIds(ArrayList<String> equationIds) {
        this.equationIds = equationIds;
    }

    public HashMap<String, Language> getLanguages() {
        return languages;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMass() {
        return mass;
    }

    public String getMeltingTemp() {
        return meltingTemp;
    }

    public String getMore() {
        return more;
    }

    public ArrayList<String> getProductIds() {
        return productIds;
    }

    public void setViName(String viName) {
        this.viName = viName;
    }

    public void setBoilingTemp(String boilingTemp) {
        this.boilingTemp = boilingTemp;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * All three of viName, enName and formula must be non-empty. Evaluation stops at the first
     * empty one; for example, a viName of "" returns false without reading enName. Because isEmpty
     * is called directly, a null in a field that gets checked throws NullPointerException instead
     * of returning false.
     */
    public boolean isComplete() {
        return !getViName().isEmpty() && !getEnName().isEmpty() && !getFormula().isEmpty();
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setElectronegativity(String electronegativity) {
        this.electronegativity = electronegativity;
    }

    public ArrayList<String> getEquationIds() {
        return equationIds;
    }

    public void setEnName(String enName) {
        this.enName = enName;
    }

    /**
     * Uses an exact getClass match rather than instanceof, so an instance of a subclass is never
     * equal to a plain ChemicalAtomic. Each field is compared null-safely, with two nulls counting
     * as equal. The languages comparison depends on Language.equals.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ChemicalAtomic that = (ChemicalAtomic) o;

        if (getId() != that.getId()) return false;
        if (getMeltingTemp() != null ? !getMeltingTemp().equals(that.getMeltingTemp()) : that.getMeltingTemp() != null)
            return false;
        if (getColor() != null ? !getColor().equals(that.getColor()) : that.getColor() != null)
            return false;
        if (getMore() != null ? !getMore().equals(that.getMore()) : that.getMore() != null)
            return false;
        if (getMass() != null ? !getMass().equals(that.getMass()) : that.getMass() != null)
            return false;
        if (getWeight() != null ? !getWeight().equals(that.getWeight()) : that.getWeight() != null)
            return false;
        if (getBoilingTemp() != null ? !getBoilingTemp().equals(that.getBoilingTemp()) : that.getBoilingTemp() != null)
            return false;
        if (getEnName() != null ? !getEnName().equals(that.getEnName()) : that.getEnName() != null)
            return false;
        if (getIonPower() != null ? !getIonPower().equals(that.getIonPower()) : that.getIonPower() != null)
            return false;
        if (getElectronegativity() != null ? !getElectronegativity().equals(that.getElectronegativity()) : that.getElectronegativity() != null)
            return false;
        if (getFormula() != null ? !getFormula().equals(that.getFormula()) : that.getFormula() != null)
            return false;
        if (getViName() != null ? !getViName().equals(that.getViName()) : that.getViName() != null)
            return false;
        if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null)
            return false;
        if (getProductIds() != null ? !getProductIds().equals(that.getProductIds()) : that.getProductIds() != null)
            return false;
        if (getLanguages() != null ? !getLanguages().equals(that.getLanguages()) : that.getLanguages() != null)
            return false;

        return getEquationIds() != null ? getEquationIds().equals(that.getEquationIds()) : that.getEquationIds() == null;

    }

    public String getBoilingTemp() {
        return boilingTemp;
    }

    public String getStatus() {
        return status;
    }

    @Override
    public int hashCode() {
        // Starts from id, then folds in each of the fifteen other fields in the same order as
        // equals, multiplying by 31 each time. A null field adds 0 and int overflow wraps
        // silently. For example, id 0 with every other field null gives 0, and id 1 with all
        // others null gives 31 to the 15th power wrapped to int. Because it reads exactly the
        // fields that equals compares, equal objects always get equal hashes.
        int result = getId();
        result = 31 * result + (getMeltingTemp() != null ? getMeltingTemp().hashCode() : 0);
        result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
        result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
        result = 31 * result + (getMass() != null ? getMass().hashCode() : 0);
        result = 31 * result + (getWeight() != null ? getWeight().hashCode() : 0);
        result = 31 * result + (getBoilingTemp() != null ? getBoilingTemp().hashCode() : 0);
        result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
        result = 31 * result + (getIonPower() != null ? getIonPower().hashCode() : 0);
        result = 31 * result + (getElectronegativity() != null ? getElectronegativity().hashCode() : 0);
        result = 31 * result + (getFormula() != null ? getFormula().hashCode() : 0);
        result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
        result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
        result = 31 * result + (getProductIds() != null ? getProductIds().hashCode() : 0);
        result = 31 * result + (getLanguages() != null ? getLanguages().hashCode() : 0);
        result = 31 * result + (getEquationIds() != null ? getEquationIds().hashCode() : 0);
        return result;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getViName() {
        return viName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIonPower(String ionPower) {
        this.ionPower = ionPower;
    }

    public String getWeight() {
        return weight;
    }

    public void setLanguages(HashMap<String, Language> languages) {
        this.languages = languages;
    }

    /**
     * Concatenates every field directly, so null fields print as the text null, and the lists and
     * the map use their own toString.
     */
    @Override
    public String toString() {
        return "ChemistryAtomic{" +
                "id=" + id +
                ", meltingTemp='" + meltingTemp + '\'' +
                ", color='" + color + '\'' +
                ", more='" + more + '\'' +
                ", mass='" + mass + '\'' +
                ", weight='" + weight + '\'' +
                ", boilingTemp='" + boilingTemp + '\'' +
                ", enName='" + enName + '\'' +
                ", ionPower='" + ionPower + '\'' +
                ", electronegativity='" + electronegativity + '\'' +
                ", formula='" + formula + '\'' +
                ", viName='" + viName + '\'' +
                ", status='" + status + '\'' +
                ", productIds=" + productIds +
                ", languages=" + languages +
                ", equationIds=" + equationIds +
                '}';
    }

    public void setMass(String mass) {
        this.mass = mass;
    }

    public String getColor() {
        return color;
    }

    /**
     * One per-language entry of a record, built from a nested JSON object. Here atomicId is kept
     * as a string, while the outer record's id is an int.
     */
    static public class Language implements Serializable {
        public Language(JsonObject r) throws JsonException {
            setColor(r.getString("color"));
            setMore(r.getString("more"));
            setViName(r.getString("viName"));
            setId(r.getInt("id"));
            setEnName(r.getString("enName"));
            setAtomicId(r.getString("atomicId"));
            setStatus(r.getString("status"));
        }

        private int id;
        private String color;
        private String more;
        private String viName;
        private String enName;
        private String atomicId;
        private String status;

        public String getAtomicId() {
            return atomicId;
        }

        public String getColor() {
            return color;
        }

        public String getEnName() {
            return enName;
        }

        public int getId() {
            return id;
        }

        public String getMore() {
            return more;
        }

        /**
         * Follows the same exact-class, null-safe scheme as the outer equals, over id and the six
         * string fields. The order of the comparisons differs from hashCode, but both methods
         * cover the same set of fields, and that shared set is what keeps equals and hashCode
         * consistent.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            Language language = (Language) o;

            if (getId() != language.getId()) return false;
            if (getColor() != null ? !getColor().equals(language.getColor()) : language.getColor() != null)
                return false;
            if (getEnName() != null ? !getEnName().equals(language.getEnName()) : language.getEnName() != null)
                return false;
            if (getViName() != null ? !getViName().equals(language.getViName()) : language.getViName() != null)
                return false;
            if (getMore() != null ? !getMore().equals(language.getMore()) : language.getMore() != null)
                return false;
            if (getAtomicId() != null ? !getAtomicId().equals(language.getAtomicId()) : language.getAtomicId() != null)
                return false;
            return getStatus() != null ? getStatus().equals(language.getStatus()) : language.getStatus() == null;

        }

        public String getStatus() {
            return status;
        }

        public String getViName() {
            return viName;
        }

        public void setAtomicId(String atomicId) {
            this.atomicId = atomicId;
        }

        /**
         * Combines the same seven fields that equals compares, with the same 31-multiplier folding
         * and 0 for null.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getColor() != null ? getColor().hashCode() : 0);
            result = 31 * result + (getMore() != null ? getMore().hashCode() : 0);
            result = 31 * result + (getViName() != null ? getViName().hashCode() : 0);
            result = 31 * result + (getEnName() != null ? getEnName().hashCode() : 0);
            result = 31 * result + (getAtomicId() != null ? getAtomicId().hashCode() : 0);
            result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
            return result;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setMore(String more) {
            this.more = more;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setViName(String viName) {
            this.viName = viName;
        }

        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", color='" + color + '\'' +
                    ", more='" + more + '\'' +
                    ", viName='" + viName + '\'' +
                    ", enName='" + enName + '\'' +
                    ", atomicId='" + atomicId + '\'' +
                    ", status='" + status + '\'' +
                    '}';
        }
    }
}
