/*
 * Shows each Command in a two-line row, with its name above a comma-joined description of its key
 * presses. Tapping a row opens a dialog whose key listener captures the next key down that is
 * neither a modifier nor back. That press replaces the command's presses, and the row is redrawn.
 * If a listener is set, it then gets the changed command and a freshly computed conflict map. The
 * command list is held by reference, so setKeyPresses edits the caller's Command objects.
 */
package qualatra.shortcut;

import android.content.Context;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import qualatra.keymap3.Command;
import qualatra.keymap3.KeyPress;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import scientific.calculator.app.R;

/**
 * Lists the commands of a keymap with their key presses. Tapping a row asks for a new key press,
 * which replaces the command's presses; commands that then share a key press are reported as
 * conflicts.
 */
public class CommandListAdapter extends RecyclerView.Adapter<CommandListAdapter.CommandViewHolder> {

    /**
     * Receives edits from the key dialog; onCommandChanged is always called before
     * onConflictsChanged.
     */
    public interface ConflictListener {
        void onConflictsChanged(Map<Command, Command> conflicts);

        void onCommandChanged(Command command);
    }

    private final Context context;
    private List<Command> commands = new ArrayList<>();
    private ConflictListener conflictListener;

    public CommandListAdapter(Context context) {
        this.context = context;
    }

    public void setCommands(List<Command> commands) {
        // Keeps the caller's list itself rather than a copy, then redraws every row.
        this.commands = commands;
        notifyDataSetChanged();
    }

    public void setConflictListener(ConflictListener conflictListener) {
        this.conflictListener = conflictListener;
    }

    /**
     * Each command that shares a key press with an earlier one, mapped to that earlier command.
     */
    public Map<Command, Command> findConflicts() {
        // The linked map keeps commands in list order. Each command i is checked only against
        // earlier commands j < i, and the break records just the first earlier match. Example: if
        // A, B and C are all bound to Ctrl+S, the result is {B→A, C→A}, and A never appears as a
        // key.
        Map<Command, Command> conflicts = new LinkedHashMap<>();
        for (int i = 0; i < commands.size(); i++) {
            for (int j = 0; j < i; j++) {
                Command command = commands.get(i);
                Command other = commands.get(j);
                // Key presses are compared through contains, so KeyPress equality decides a
                // conflict; a command with no presses never conflicts.
                if (command.getKeyPresses().stream().anyMatch(other.getKeyPresses()::contains)) {
                    conflicts.put(command, other);
                    break;
                }
            }
        }
        return conflicts;
    }

    private void askForKeyPress(Command command, int position) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(command.getCommandName())
                .setMessage(describe(command))
                .setNegativeButton(R.string.button_cancel, (d, which) -> d.cancel())
                .create();
        dialog.setOnKeyListener((d, keyCode, event) -> {
            // Returning false leaves key-up events, lone modifier keys and back to the dialog.
            // Back therefore still closes it, and pressing Ctrl alone waits for the key that
            // follows.
            if (event.getAction() != KeyEvent.ACTION_DOWN || KeyEvent.isModifierKey(keyCode)
                    || keyCode == KeyEvent.KEYCODE_BACK) {
                return false;
            }
            // A single-press list replaces every earlier press of the command.
            List<KeyPress> presses = new ArrayList<>();
            presses.add(new KeyPress(event));
            command.setKeyPresses(presses);
            // Uses the position captured when the row was tapped.
            notifyItemChanged(position);
            if (conflictListener != null) {
                conflictListener.onCommandChanged(command);
                conflictListener.onConflictsChanged(findConflicts());
            }
            d.dismiss();
            return true;
        });
        dialog.show();
    }

    private static String describe(Command command) {
        return command.getKeyPresses().stream().map(KeyPress::describe).collect(Collectors.joining(", "));
    }

    @Override
    public CommandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The platform's built-in two-line layout, whose TextViews are text1 and text2.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new CommandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommandViewHolder holder, int position) {
        Command command = commands.get(position);
        holder.nameView.setText(command.getCommandName());
        holder.keysView.setText(describe(command));
        // The position is read from the holder at click time rather than taken from the bind
        // argument, so it follows inserts or moves made without a rebind.
        holder.itemView.setOnClickListener(v -> askForKeyPress(command, holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return commands.size();
    }

    public static class CommandViewHolder extends RecyclerView.ViewHolder {
        final TextView nameView;
        final TextView keysView;

        public CommandViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(android.R.id.text1);
            keysView = itemView.findViewById(android.R.id.text2);
        }
    }
}
