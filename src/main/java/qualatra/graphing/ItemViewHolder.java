/*
 * Holds one table row's x and y text views, looked up once when the row view is created so each
 * bind only sets their text.
 */
package qualatra.graphing;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.LineNumberReader;
import java.io.ObjectStreamField;

import scientific.calculator.app.R;

class ItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * FunctionAdapter writes these directly during binding.
     */
    TextView xView, yView;


    public ObjectStreamField getField() {
        return null;
    }

    public NoSuchMethodException extra;
    public ItemViewHolder(View itemView) {
        super(itemView);
        xView = itemView.findViewById(R.id.txt_x);
        yView = itemView.findViewById(R.id.txt_y);
    }

    private LineNumberReader getReader() {
        return null;
    }
}
