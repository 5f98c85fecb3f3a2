/*
 * Lets the user browse and edit keyboard shortcut keymaps. A set spinner picks a KeyboardType, an
 * entry spinner lists the Keymaps that KeymapLoader returns for that type, and a RecyclerView
 * shows the chosen keymap's commands through a CommandListAdapter. Choosing a set runs applySet,
 * which rebuilds the entry list and selects the loader's stored keymap; that selection reaches
 * showEntry, which records it with the loader, clears dirty and binds the commands. Command edits
 * and renames set dirty, which enables Save until a save succeeds. A popup menu duplicates,
 * renames, resets or deletes the selected entry.
 */
package qualatra.shortcut;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import qualatra.keyboard2.KeyboardLayoutManager;
import qualatra.keyboard2.KeyboardType;
import qualatra.encoding.ByteString;
import qualatra.util2.UiHelper;
import qualatra.util2.ViewUtils;
import qualatra.util2.Logger2;
import qualatra.keymap.Keymap;
import qualatra.keymap.KeymapLoader;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.MutableLiveData;
import qualatra.keymap3.Command;

import scientific.calculator.app.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ShortcutsFragment extends Fragment {
	/**
	 * Tag handed to Logger2 when copying a keymap fails.
	 */
	private static final ByteString logTag = new ByteString(new byte[] {74, 81, 89, 89, 65, 81, 73, 101, 77, 65, 81, 89, 70, 119, 99, 78, 66, 104, 56, 108, 72, 65, 73, 71, 65, 81, 89, 65, 70, 119, 61, 61, 10});
	/**
	 * Starts false and is observed in onViewCreated to toggle the save button. postValue delivers
	 * updates on the main thread, so the button changes slightly after each post.
	 */
	public MutableLiveData<Boolean> dirty = new MutableLiveData<Boolean>(false);
	/**
	 * Keyboard types offered in the set spinner, rebuilt in onViewCreated with the detected type
	 * at index 0.
	 */
	private List<KeyboardType> sets = new ArrayList<KeyboardType>();
	private KeyboardType selectedSet;
	private List<Keymap> entries = new ArrayList<Keymap>();
	private ArrayAdapter<Keymap> entryAdapter;
	private Keymap selectedEntry;
	private Spinner setSpinner;
	private Spinner entrySpinner;
	private RecyclerView commandList;
	private View saveButton;
	private TextView conflictText;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to container
		// itself.
		return inflater.inflate(R.layout._ofzyqpzyhzkdarqnii_urxrnaidfkjqu_yod_rqozpkpvgmataqf, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		KeyboardLayoutManager layoutManager = new KeyboardLayoutManager(requireContext());
		sets = new ArrayList();
		KeyboardType selectedSets = layoutManager.detectKeyboardType();
		sets.add(selectedSets);
		// An extended detected type also offers BASE_NUMBER as a second set; otherwise the list
		// holds only the detected type.
		if (selectedSets.isExtended()) {
			sets.add(KeyboardType.BASE_NUMBER);
		}
		setSpinner = view.findViewById(R.id.ilh_m_qoitozdakntbdaxejkeiante);
		// The user cannot change the set by hand; the selection moves only programmatically
		// through applySet.
		setSpinner.setEnabled(false);
		entrySpinner = view.findViewById(R.id.numafca_paahoqqwcupwnwrresfgdi);

		commandList = view.findViewById(R.id.inpxampmycwkaxmpkmpmp_vyjnvkom);
		// 1 is the vertical orientation, so a divider is drawn between rows.
		commandList.addItemDecoration(new DividerItemDecoration(requireContext(), 1));

		saveButton = view.findViewById(R.id.uubkecpakwiewwruyayzjmdabwjlmb);
		conflictText = view.findViewById(R.id.ti_utepfaekimlkewyrdkvxgztkdar);

		// Must come after setSpinner is looked up, or populateSetSpinner returns early without
		// installing an adapter.
		populateSetSpinner();

		// Bound to the view lifecycle, so updates stop once the view is destroyed.
		dirty.observe(getViewLifecycleOwner(), this::setSaveEnabled);

		saveButton.setOnClickListener(this::onSaveClick);

		view.findViewById(R.id.nhyyfhxkozcrrbuifngjmezo__fbqf).setOnClickListener(this::onEntryMenuClick);

		// Runs last so every view and the set adapter already exist; applySet does nothing if
		// entrySpinner is null.
		applySet(selectedSets);
	}

	private static String getSetName(KeyboardType set) {
		return set.getKeyName();
	}

	private void setSaveEnabled(Boolean dirty) {
		saveButton.setEnabled(dirty);
	}

	private void onSaveClick(View view) {
		saveEntry();
	}

	private void onEntryMenuClick(View view) {
		// The menu button does nothing until an entry is selected.
		if (selectedEntry != null) {
			showEntryMenu(view, selectedEntry);
		}
	}

	private void showEntryMenu(View anchor, Keymap map) {
		final Context context = requireContext();
		PopupMenu builder = new PopupMenu(context, anchor);
		Menu menu = builder.getMenu();
		menu.add(0, R.id.mfeahzyovrdhvfsmqhiyoh_qfsbuko, 0, R.string.button_duplicate);
		menu.add(0, R.id.ywvgsvinlufccwxiqwuvecos_bne_d, 0, R.string.button_rename);
		menu.add(0, R.id.ys_qceti_tbywzvonxyqrvmqxxkbpn, 0, R.string.label_reset_shortcuts);
		menu.add(0, R.id.fbrwdbjuserzjxxflgothysr_lomrj, 0, R.string.button_delete);

		builder.show();

		// map is captured when the menu opens, so rename acts on that entry, while delete reads
		// selectedEntry at click time.
		builder.setOnMenuItemClickListener(menuItem -> onEntryMenuItem(context, map, menuItem));
	}

	/**
	 * Returns false in every branch, which reports the click to PopupMenu as not consumed.
	 */
	private boolean onEntryMenuItem(Context context, final Keymap map, MenuItem item) {
		int itemId = item.getItemId();
		if (itemId == R.id.mfeahzyovrdhvfsmqhiyoh_qfsbuko) {
			duplicateEntry();
		} else if (itemId == R.id.ywvgsvinlufccwxiqwuvecos_bne_d) {
			// The dialog is prefilled with the current name, and its result goes to renameEntry,
			// which ignores blank input.
			ViewUtils.showTextInputDialog(
					requireActivity(),
					context.getString(R.string.name),
					null,
					map.getName(),
					name -> renameEntry(map, name));
		} else if (itemId == R.id.ys_qceti_tbywzvonxyqrvmqxxkbpn) {
			resetShortcuts();
		} else if (itemId == R.id.fbrwdbjuserzjxxflgothysr_lomrj && selectedEntry != null) {
			// Delete goes through a confirm dialog titled with the entry's name, with
			// confirmDelete as the callback.
			UiHelper.showConfirmDialog(
					requireActivity(),
					context.getString(R.string.button_delete),
					selectedEntry.getName(),
					this::confirmDelete,
					null);
		}
		return false;
	}

	/**
	 * Rebuilds the entry spinner for set. Called at startup, when the set spinner changes, and
	 * after a delete.
	 */
	private void applySet(KeyboardType set) {
		if (this.entrySpinner == null) {
			return;
		}
		this.selectedSet = set;
		if (setSpinner != null) {
			setSpinner.setSelection(sets.indexOf(set));
		}
		KeymapLoader loader = new KeymapLoader(requireContext());
		List<Keymap> entries = loader.listKeymaps(set);
		this.entries = entries;
		// A new adapter wraps the same list object stored in entries, so duplicateEntry can add to
		// entries and call notifyDataSetChanged to update the spinner.
		this.entryAdapter = new ArrayAdapter<Keymap>(requireContext(), android.R.layout.simple_list_item_1, entries);
		entryAdapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		this.entrySpinner.setAdapter(entryAdapter);
		this.entrySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectEntryFromSpinner(ShortcutsFragment.this, (Keymap) getEntries(ShortcutsFragment.this).get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// The loader's stored keymap for this set decides the initial entry. Changing the
		// selection fires the listener above, which calls showEntry. If the keymap is absent,
		// indexOf returns -1.
		Keymap selection = loader.getKeymap(set);
		entrySpinner.setSelection(entries.indexOf(selection));
	}

	/**
	 * Static bridge that lets the anonymous spinner listener reach the private showEntry.
	 */
	public static void selectEntryFromSpinner(ShortcutsFragment fragment, Keymap keymap) {
		fragment.showEntry(keymap);
	}

	private void showEntry(Keymap entry) {
		if (this.commandList == null) {
			return;
		}
		this.selectedEntry = entry;
		KeymapLoader loader = new KeymapLoader(requireContext());
		// Stores the choice with the loader against the current set before anything is drawn.
		loader.setSelectedKeymap(selectedSet, selectedEntry);
		// A freshly shown entry has no unsaved edits, so Save is disabled.
		dirty.postValue(false);
		if (conflictText != null) {
			conflictText.setVisibility(View.GONE);
		}
		// A null entry hides the list but keeps its space, since INVISIBLE is used rather than
		// GONE.
		if (entry == null) {
			commandList.setVisibility(View.INVISIBLE);
		} else {
			commandList.setVisibility(View.VISIBLE);
			List<Command> commands = entry.getProfile().getCommands();

			// A fresh adapter for each shown entry, so the listeners attached for a previous entry
			// go away with the old adapter.
			CommandListAdapter adapter = new CommandListAdapter(requireActivity());
			adapter.setCommands(commands);
			adapter.setConflictListener(new CommandListAdapter.ConflictListener() {
				@Override
				public void onConflictsChanged(Map<Command, Command> conflicts) {
					if (conflicts.size() > 0) {
						// With two conflicts whose keys have ids a and b, the text reads "2
						// conflicts: a, b" in the map's key order. Only the keys are listed.
						String conflictString = conflicts.size() + " conflicts: ";
						conflictString += conflicts.keySet().stream().map(Command::getCommandId).collect(Collectors.joining(", "));
						getConflictText(ShortcutsFragment.this).setVisibility(View.VISIBLE);
						getConflictText(ShortcutsFragment.this).setText(conflictString);
					} else {
						getConflictText(ShortcutsFragment.this).setVisibility(View.GONE);
					}
				}

				@Override
				public void onCommandChanged(Command command) {
					// Any command edit marks the entry unsaved, which enables Save through the
					// dirty observer.
					dirty.postValue(true);
				}
			});
			commandList.setAdapter(adapter);
		}
	}

	/**
	 * Static accessor used by the anonymous conflict listener.
	 */
	public static TextView getConflictText(ShortcutsFragment fragment) {
		return fragment.conflictText;
	}

	private void populateSetSpinner() {
		if (this.setSpinner == null) {
			return;
		}
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(requireContext(), android.R.layout.simple_list_item_1,
				this.sets.stream().map((set) -> getSetName(set)).collect(Collectors.toList()));
		adapter.setDropDownViewResource(android.R.layout.simple_list_item_single_choice);
		this.setSpinner.setAdapter(adapter);
		this.setSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// The cast is needed because getSets returns a raw List.
				selectSetFromSpinner(ShortcutsFragment.this, (KeyboardType) getSets(ShortcutsFragment.this).get(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
	}

	public static List getSets(ShortcutsFragment fragment) {
		return fragment.sets;
	}

	public static void selectSetFromSpinner(ShortcutsFragment fragment, KeyboardType selection) {
		fragment.applySet(selection);
	}

	public static List getEntries(ShortcutsFragment fragment) {
		return fragment.entries;
	}

	/**
	 * Copies the selected keymap through the loader, appends the copy, selects it and shows it.
	 */
	private void duplicateEntry() {
		if (this.selectedEntry == null) {
			return;
		}
		try {
			KeymapLoader loader = new KeymapLoader(requireContext());
			Keymap newEntry = loader.copyKeymap(selectedEntry);
			// A null copy leaves the list and the selection unchanged.
			if (newEntry != null) {
				this.entries.add(newEntry);
				entryAdapter.notifyDataSetChanged();
				if (entrySpinner != null) {
					entrySpinner.setSelection(this.entries.indexOf(newEntry));
				}
				// Shows the copy straight away instead of waiting for the spinner listener.
				showEntry(newEntry);
			}
		} catch (Exception e) {
			Logger2.errorTaggedException(logTag, e);
			ViewUtils.showToast(requireContext(), e.getMessage(), Toast.LENGTH_SHORT);
		}
	}

	private void renameEntry(Keymap entry, String name) {
		// Null or blank names are ignored. Other names are stored trimmed, so " Work " becomes
		// "Work".
		if (name == null || name.trim().isEmpty()) {
			return;
		}
		entry.setName(name.trim());
		// The new name is not persisted here; marking the entry dirty lets Save write it.
		this.dirty.postValue(true);
		// Refreshes the spinner text, which ArrayAdapter takes from each Keymap's toString.
		entryAdapter.notifyDataSetChanged();
	}

	private void saveEntry() {
		if (selectedEntry == null) {
			return;
		}
		KeymapLoader loader = new KeymapLoader(requireContext());
		// dirty is cleared only on success, so a failed save leaves Save enabled for a retry.
		if (loader.saveKeymap(selectedEntry)) {
			ViewUtils.showToastResource(requireContext(), R.string.message_saved, Toast.LENGTH_SHORT);
			dirty.postValue(false);
		} else {
			ViewUtils.showToastResource(requireContext(), R.string.message_failed_to_save, Toast.LENGTH_SHORT);
		}
	}

	private void resetShortcuts() {
		if (selectedEntry == null) {
			return;
		}
		KeymapLoader loader = new KeymapLoader(requireContext());
		// Reloads the profile through the loader, then rebinds the commands. showEntry also clears
		// dirty, so unsaved edits are dropped.
		loader.reloadProfile(selectedEntry);
		showEntry(selectedEntry);
	}

	private void confirmDelete() {
		deleteEntry();
	}

	private void deleteEntry() {
		if (selectedEntry == null) {
			return;
		}
		KeymapLoader loader = new KeymapLoader(requireContext());
		loader.deleteKeymap(selectedEntry);
		// Rebuilding the set reloads the list from the loader and reselects the loader's stored
		// keymap for this set.
		applySet(selectedSet);
	}
}
