/*
 * Runs a Searcher off the main thread with AsyncTask. onPreExecute tells the callback the search
 * is starting, doInBackground calls search with the stored keywords, and onPostExecute hands the
 * resulting list back on the main thread. Both callbacks are skipped once the task has been
 * cancelled.
 */
package qualatra.search;

import android.os.AsyncTask;

import java.util.List;

public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {
    private SearchCallback<E> callback;
    private final String[] keywords;
    private final Searcher<E> searcher;

    public SearchTask(Searcher<E> searcher, String[] keywords, SearchCallback<E> callback) {
        this.searcher = searcher;
        this.keywords = keywords;
        this.callback = callback;
    }

    @Override // android.os.AsyncTask
    public List<E> doInBackground(Void... unused) {
        return this.searcher.search(this.keywords);
    }

    @Override // android.os.AsyncTask
    public void onPostExecute(List<E> result) {
        super.onPostExecute(result);
        if (!isCancelled()) {
            this.callback.onResult(result);
        }
    }

    @Override // android.os.AsyncTask
    public void onPreExecute() {
        super.onPreExecute();
        if (!isCancelled()) {
            this.callback.onStart();
        }
    }

    private Thread newThread() { 
        return null; 
    }
}
