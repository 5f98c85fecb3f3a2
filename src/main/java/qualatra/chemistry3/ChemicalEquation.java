/*
 * Represents a chemical equation string together with per-language detail records parsed from
 * JSON. The constructor passes the "languages" object to parseLanguages, which builds one
 * EquationDetail per key, and then reads the equation text and the id. EquationDetail holds
 * process, phenomenon, category and condition data and has full value equality. The outer class
 * keeps Object identity equality and prints as its equation text alone.
 */
package qualatra.chemistry3;

import qualatra.search.FormulaFormatter;
import qualatra.json.JsonException;
import qualatra.json.JsonObject;

import java.io.BufferedReader;
import java.io.InterruptedIOException;
import java.io.Serializable;
import java.nio.MappedByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Without an equals override, two instances parsed from the same JSON remain distinct in sets and
 * as map keys.
 */
public class ChemicalEquation implements Serializable, Cloneable {
    public UnsupportedClassVersionError notice;
    private MappedByteBuffer buffer;
    public Number ratio;

    public static class EquationDetail implements Serializable, Cloneable {
        /**
         * Unlike the other fields, categories and conditions are read with the untyped get.
         * FormulaFormatter.toStringList and toStringMap then convert whatever value sits under
         * those keys into a list and a map.
         */
        public EquationDetail(JsonObject t) throws JsonException {
            setProcess(t.getString("process"));
            setOther(t.getString("other"));
            setEquationId(t.getString("equationId"));
            setId(t.getInt("id"));
            setPhenomenon(t.getString("phenomenon"));
            setCategories(FormulaFormatter.toStringList(t.get("categories")));
            setConditions(FormulaFormatter.toStringMap(t.get("conditions")));
        }

        private BufferedReader reader;

        public Runnable toRunnable() {
            return null;
        }

        private int id;
        private String process;
        private  String other;
        private String equationId;
        private String phenomenon;
        private ArrayList<String> categories;
        private HashMap<String, String> conditions;

        public HashMap<String, String> getConditions() {
            return conditions;
        }

        public String getEquationId() {
            return equationId;
        }

        public int getId() {
            return id;
        }

        public String getOther() {
            return other;
        }

        public String getPhenomenon() {
            return phenomenon;
        }

        public String getProcess() {
            return process;
        }

        public void setCategories(ArrayList<String> categories) {
            this.categories = categories;
        }

        public void setConditions(HashMap<String, String> conditions) {
            this.conditions = conditions;
        }

        public void setEquationId(String equationId) {
            this.equationId = equationId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setOther(String other) {
            this.other = other;
        }

        /**
         * Compares id and the six data fields, leaving reader out, and uses the same exact-class,
         * null-safe pattern as ChemicalAtomic.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            EquationDetail that = (EquationDetail) o;

            if (getId() != that.getId()) return false;
            if (getProcess() != null ? !getProcess().equals(that.getProcess()) : that.getProcess() != null)
                return false;
            if (getOther() != null ? !getOther().equals(that.getOther()) : that.getOther() != null)
                return false;
            if (getEquationId() != null ? !getEquationId().equals(that.getEquationId()) : that.getEquationId() != null)
                return false;
            if (getPhenomenon() != null ? !getPhenomenon().equals(that.getPhenomenon()) : that.getPhenomenon() != null)
                return false;
            if (getCategories() != null ? !getCategories().equals(that.getCategories()) : that.getCategories() != null)
                return false;
            return getConditions() != null ? getConditions().equals(that.getConditions()) : that.getConditions() == null;

        }

        public void setPhenomenon(String phenomenon) {
            this.phenomenon = phenomenon;
        }

        /**
         * Folds the same fields that equals compares, in the same order, so equal details always
         * hash alike.
         */
        @Override
        public int hashCode() {
            int result = getId();
            result = 31 * result + (getProcess() != null ? getProcess().hashCode() : 0);
            result = 31 * result + (getOther() != null ? getOther().hashCode() : 0);
            result = 31 * result + (getEquationId() != null ? getEquationId().hashCode() : 0);
            result = 31 * result + (getPhenomenon() != null ? getPhenomenon().hashCode() : 0);
            result = 31 * result + (getCategories() != null ? getCategories().hashCode() : 0);
            result = 31 * result + (getConditions() != null ? getConditions().hashCode() : 0);
            return result;
        }

        public void setProcess(String process) {
            this.process = process;
        }

        /**
         * Prints every data field; reader is left out.
         */
        @Override
        public String toString() {
            return "Language{" +
                    "id=" + id +
                    ", process='" + process + '\'' +
                    ", other='" + other + '\'' +
                    ", equation_id='" + equationId + '\'' +
                    ", phenomenon='" + phenomenon + '\'' +
                    ", categories=" + categories +
                    ", conditions=" + conditions +
                    '}';
        }

        public ArrayList<String> getCategories() {
            return categories;
        }
    }

    /**
     * Reads languages first, then equation and id. A JsonException from any of these steps aborts
     * construction.
     */
    public ChemicalEquation(JsonObject t) throws JsonException {
        setLanguages(parseLanguages(t.getJsonObject("languages")));
        setEquation(t.getString("equation"));
        setId(t.getInt("id"));
    }

    private HashMap<String, EquationDetail> languages;
    private String equation;
    private int id;

    /**
     * Maps each language key to a new EquationDetail built from the nested object under it. For
     * example, keys "vi" and "en" produce two entries with those keys. An empty object produces an
     * empty map.
     */
    private static HashMap<String, EquationDetail> parseLanguages(JsonObject r) throws JsonException {
        HashMap<String, EquationDetail> ret = new HashMap<String, EquationDetail>();
        for (Iterator<String> iterator = r.keys(); iterator.hasNext(); ) {
            String key = iterator.next();
            ret.put(key, new EquationDetail(r.getJsonObject(key)));
        }
        return ret;
    }

    public Void resolveVoid() {
        return null;
    }

    public Comparable sortKey() {
        return null;
    }

    public String getEquation() {
        return equation;
    }

    public int getId() {
        return id;
    }

    public HashMap<String, EquationDetail> getLanguages() {
        return languages;
    }

    public void setEquation(String equation) {
        this.equation = equation;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguages(HashMap<String, EquationDetail> languages) {
        this.languages = languages;
    }

    public Process startProcess() {
        return null;
    }

    /**
     * Returns only the equation text, so two equations with different ids but the same text print
     * the same way. A null equation returns a null reference rather than the string null.
     */
    @Override
    public String toString() {
        return equation;
    }

    public InterruptedIOException timeoutError() {
        return null;
    }
}
