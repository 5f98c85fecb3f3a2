/*
 * Hosts a 3D surface graph and its control panel. It seeds the graph from the fragment arguments,
 * which may hold two formulas, a serialized model or nothing (then a default formula is used), and
 * it rebuilds the plotted model whenever a formula field changes. applyModel is the hub: each new
 * model gets division counts and a color scheme, has every control rebound to it through
 * bindControls, becomes the stored model and is handed to the graph view. Controls write straight
 * into the model through Supplier/Consumer pairs and call refreshGraph where a redraw is needed.
 * Two LiveData flags drive whether the controls panel and the formula fields are shown.
 */
package qualatra.graph3d

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.appcompat.app.AlertDialog
import qualatra.analytics.Analytics
import qualatra.analytics.CommandBase
import qualatra.dialog.BasicCalculatorDialogFragment
import qualatra.colorscheme.SurfaceColorScheme
import qualatra.colorscheme.WireColorScheme
import qualatra.model.DefaultModelHolder
import qualatra.popup.AutoCloseDialogHandler as DialogHandle
import qualatra.graph2.GraphExpressionParser
import qualatra.formula.FormulaSource
import qualatra.reference.ExpressionReference
import qualatra.graphmodel.ModelSerializer
import qualatra.json.JsonException
import qualatra.plot3d.R
import qualatra.surfacemodel.GraphViewModel
import qualatra.util2.Logger2
import qualatra.util2.ThemeUtils
import qualatra.util2.ViewUtils
import androidx.lifecycle.MutableLiveData
import com.google.android.material.slider.RangeSlider
import com.google.android.material.slider.Slider
import com.google.android.material.tabs.TabLayout
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import java.util.function.Consumer
import java.util.function.Function
import java.util.function.Supplier
import kotlin.math.max
import kotlin.math.min
import ncalcfx.graphing.view.Graph3DView as Graph3dView
import net.taldetec.surfaceplotter.surface.c

/**
 * Fragment whose view holds the graph view, two formula fields, a tabbed controls flipper and
 * toolbar buttons; fragment_graph_3d supplies the layout.
 */
class GraphingFragment : Fragment() {


    /**
     * The model most recently passed to applyModel. plotFunctions copies it so that formula edits
     * keep the other settings, and uses a copy of the default model while this is still null.
     */
    private var model: ExpressionReference? = null
    private var functionFlipper: ViewFlipper? = null
    private var tabLayout: TabLayout? = null
    /**
     * Formats every number shown in the range fields with at most two decimals and a '.' separator
     * whatever the device locale, e.g. 3.14159 becomes "3.14" and 2.0 becomes "2".
     */
    private val formatter =
        DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
    /**
     * Both flags start true, so the controls and the formula fields are shown until an argument or
     * a toggle button says otherwise.
     */
    private val controlsVisible = MutableLiveData(true)
    private val functionsVisible = MutableLiveData(true)

    /**
     * Runs again for every model that applyModel installs. Each radio group, checkbox and slider
     * therefore drops or replaces its old listener before it takes the new model's state, so
     * syncing a widget does not write a value back into the model.
     */
    fun bindControls(model: GraphViewModel, view: View) {

        // Bind color scheme radio group
        run {
            // The list order matters: the change listener below maps a checked button to a scheme
            // by its child index in the group, so these entries must follow the order of the
            // buttons inside colorModelGroup.
            val schemes = listOf(
                Pair(
                    R.id.colorSpectrum,
                    c.a_2.SPECTRUM
                ),
                Pair(
                    R.id.colorDualShade,
                    c.a_2.DUALSHADE
                ),
                Pair(
                    R.id.colorGrayscale,
                    c.a_2.GRAYSCALE
                ),
                Pair(
                    R.id.colorFog,
                    c.a_2.FOG
                )
            )
            val schemeRadios = view.findViewById<RadioGroup>(R.id.colorModelGroup)
            // Stays -1 when no entry matches the model's color model; RadioGroup.check(-1) then
            // clears the selection instead of picking a button.
            var checkedId: Int = -1
            for ((rb, legacy) in schemes) {
                val radioButton = schemeRadios.findViewById<RadioButton>(rb)
                if (legacy == model.getColorModel()) {
                    checkedId = radioButton.id
                }
            }
            // The listener is detached while the group is synced, so the programmatic check does
            // not call setColorModel with the value just read.
            schemeRadios.setOnCheckedChangeListener(null)
            schemeRadios.check(checkedId)
            // Turns the checked id into a child index and uses that index in schemes. With four
            // buttons in list order, checking the third child selects GRAYSCALE.
            schemeRadios.setOnCheckedChangeListener { radioGroup, i ->
                model.setColorModel(
                    schemes[radioGroup.indexOfChild(radioGroup.findViewById(i))].second
                )
            }
        }

        run {
            var checkedId: Int = -1
            val plotTypes = listOf(
                Pair(
                    R.id.plotTypeSurface,
                    c.b.SURFACE
                ),
                Pair(
                    R.id.plotTypeWireframe,
                    c.b.WIREFRAME
                ),
                Pair(
                    R.id.plotTypeDensity,
                    c.b.DENSITY
                ),
                Pair(
                    R.id.plotTypeContour,
                    c.b.CONTOUR
                )
            )
            val plotTypeRadios = view.findViewById<RadioGroup>(R.id.plotTypeGroup)
            for ((rb, legacy) in plotTypes) {
                val radioButton = plotTypeRadios.findViewById<RadioButton>(rb)
                if (legacy == model.getPlotType()) {
                    checkedId = radioButton.id
                }
            }
            plotTypeRadios.setOnCheckedChangeListener(null)
            plotTypeRadios.check(checkedId)
            plotTypeRadios.setOnCheckedChangeListener { radioGroup, i ->
                // Find the plot type of the checked radio button
                val index = plotTypes.indexOfFirst { it.first == i }
                if (index >= 0) {
                    model.setPlotType(plotTypes[index].second)
                }
            }
        }
        // Bind checkboxes for display options
        bindCheckboxes(view, model)
        // Bind range inputs for min/max x/y/z values
        run {
            // The reset buttons restore the limits of the shared default model, not the limits
            // this model had when it was loaded.
            bindRangeInputs(
                model = model,
                minInput = view.findViewById(R.id.xMinInput),
                getMin = Supplier { model.getXMin() },
                setMin = Consumer { model.setXMin(it) },
                maxInput = view.findViewById(R.id.xMaxInput),
                getMax = Supplier { model.getXMax() },
                setMax = Consumer { model.setXMax(it) },
                resetButton = view.findViewById(R.id.resetXRangeButton),
                defaultMin = DefaultModelHolder.getDefaultModel().getXMin(),
                defaultMax = DefaultModelHolder.getDefaultModel().getXMax()
            )
            bindRangeInputs(
                model = model,
                minInput = view.findViewById(R.id.yMinInput),
                getMin = Supplier { model.getYMin() },
                setMin = Consumer { model.setYMin(it) },
                maxInput = view.findViewById(R.id.yMaxInput),
                getMax = Supplier { model.getYMax() },
                setMax = Consumer { model.setYMax(it) },
                resetButton = view.findViewById(R.id.resetYRangeButton),
                defaultMin = DefaultModelHolder.getDefaultModel().getYMin(),
                defaultMax = DefaultModelHolder.getDefaultModel().getYMax()
            )

            val zInput: TextView = view.findViewById(R.id.zMinInput)
            val zMax: TextView = view.findViewById(R.id.zMaxInput)
            val zReset: View = view.findViewById(R.id.resetZRangeButton)
            bindRangeInputs(
                model = model,
                minInput = zInput,
                getMin = Supplier { model.getZMin() },
                setMin = Consumer { model.setZMin(it) },
                maxInput = zMax,
                getMax = Supplier { model.getZMax() },
                setMax = Consumer { model.setZMax(it) },
                resetButton = zReset,
                defaultMin = DefaultModelHolder.getDefaultModel().getZMin(),
                defaultMax = DefaultModelHolder.getDefaultModel().getZMax()
            )
            // The parameter is the auto-scale state, so the z fields and their reset button are
            // enabled only while auto-scale is off.
            fun setInputsEnabled(enabled: Boolean) {
                zInput.isEnabled = !enabled
                zMax.isEnabled = !enabled
                zReset.isEnabled = !enabled
            }
            val autoScaleZ: CompoundButton = view.findViewById(R.id.autoScaleZCheckbox)
            bindCheckbox(
                autoScaleZ,
                Supplier { model.isAutoScaleZ() },
                Consumer {
                    // Update the model and UI based on the auto-scale Z setting
                    model.setAutoScaleZ(it)
                    // The z fields are refilled from the model after the flag changes, so they
                    // show whatever z limits the model now holds; the redraw comes last.
                    setInputsEnabled(it)
                    zInput.setText(formatter.format(model.getZMin()))
                    zMax.setText(formatter.format(model.getZMax()))
                    refreshGraph(model) // Trigger refresh of the graph
                }
            )
            // Applies the model's current auto-scale state once, because bindCheckbox sets the
            // checkbox without firing this consumer.
            setInputsEnabled(model.isAutoScaleZ())
        }

        // Bind projector sliders and keep them in sync with model changes
        run {
            // Rotation is limited to 0..360 degrees and elevation to 0..180. The slider changes
            // only the projector; no refreshGraph is called from here.
            val projectorRotationSlider: Slider = view.findViewById(R.id.rotationSlider)
            bindSlider(
                projectorRotationSlider,
                Supplier { model.getProjector().getRotationAngle() },
                Consumer { angleDegrees -> model.getProjector().setRotationAngle(angleDegrees) },
                0.0f,
                360.0f
            )
            // Keeps the slider in step when the model reports a new rotation angle, clamped to the
            // slider's range: 400 shows as 360 and -5 as 0. Values that are not Float are ignored.
            model.addPropertyChangeListener("projectorRotationAngle") { state ->
                if (state.getNewValue() is Float) projectorRotationSlider.value = min(max(projectorRotationSlider.valueFrom, state.getNewValue() as Float), projectorRotationSlider.valueTo)
            }

            val projectorElevationSlider: Slider = view.findViewById(R.id.elevationSlider)
            bindSlider(
                projectorElevationSlider,
                Supplier { model.getProjector().getElevationAngle() },
                Consumer { elevation -> model.getProjector().setElevationAngle(elevation) },
                0.0f,
                180.0f
            )
            model.addPropertyChangeListener("projectorElevationAngle") { state ->
                if (state.getNewValue() is Float) projectorElevationSlider.value = min(max(projectorElevationSlider.valueFrom, state.getNewValue() as Float), projectorElevationSlider.valueTo)
            }

            // Scaling is limited to 10..100, and model changes are clamped to that range in the
            // same way as the angle sliders.
            val projector2DScalingSlider: Slider = view.findViewById(R.id.scalingSlider)
            bindSlider(
                projector2DScalingSlider,
                Supplier { model.getProjector().get2DScaling() },
                Consumer { scaling -> model.getProjector().set2DScaling(scaling) },
                10.0f,
                100.0f
            )
            model.addPropertyChangeListener("projector2DScaling") { state ->
                if (state.getNewValue() is Float) projector2DScalingSlider.value = min(max(projector2DScalingSlider.valueFrom, state.getNewValue() as Float), projector2DScalingSlider.valueTo)
            }
        }

        // Bind density range slider
        run {
            val densityRangeSlider: RangeSlider = view.findViewById(R.id.densitySlider)
            // With a range of 10..70 and a step of 10, the slider offers seven positions: 10, 20,
            // … 70.
            densityRangeSlider.valueFrom = 10f
            densityRangeSlider.valueTo = 70f
            densityRangeSlider.stepSize = 10f
            densityRangeSlider.setValues(model.getDivisions())
            // Removes the listener added by an earlier bindControls call, so one drag does not
            // update several models.
            densityRangeSlider.clearOnChangeListeners()
            densityRangeSlider.addOnChangeListener { _, value, fromUser ->
                if (fromUser) {
                    // Calculation and display divisions get the same value, so a drag to 40 sets
                    // both to 40 and then redraws.
                    val divisions = value.toInt()
                    model.setCalcDivisions(divisions)
                    model.setDispDivisions(divisions)
                    refreshGraph(model)
                }
            }
        }


    }

    /**
     * Binds each display-option checkbox to a getter/setter pair on the model. Only the
     * hidden-mode box triggers a redraw when it changes.
     */
    fun bindCheckboxes(
        view: View,
        model: GraphViewModel,
    ) {
        listOf(
            Triple(
                R.id.boxedCheckbox,
                Supplier<Boolean> { model.isBoxed() },
                Consumer<Boolean> { model.setBoxed(it) }
            ),
            Triple(
                R.id.meshCheckbox,
                Supplier<Boolean> { model.isMesh() },
                Consumer<Boolean> { model.setMesh(it) }
            ),
            Triple(
                R.id.scaleBoxCheckbox,
                Supplier<Boolean> { model.isScaleBox() },
                Consumer<Boolean> { model.setScaleBox(it) }
            ),
            Triple(
                R.id.displayXYCheckbox,
                Supplier<Boolean> { model.isDisplayXY() },
                Consumer<Boolean> { model.setDisplayXY(it) }
            ),
            Triple(
                R.id.displayZCheckbox,
                Supplier<Boolean> { model.isDisplayZ() },
                Consumer<Boolean> { model.setDisplayZ(it) }
            ),
            Triple(
                R.id.displayGridsCheckbox,
                Supplier<Boolean> { model.isDisplayGrids() },
                Consumer<Boolean> { model.setDisplayGrids(it) }
            ),
            Triple(
                R.id.expectDelayCheckbox,
                Supplier<Boolean> { model.isExpectDelay() },
                Consumer<Boolean> { model.setExpectDelay(it) }
            ),
            Triple(
                R.id.hiddenModeCheckbox,
                Supplier<Boolean> { model.isHiddenMode() },
                Consumer<Boolean> {
                    model.setHiddenMode(it)
                    refreshGraph(model) // Trigger refresh of the graph
                }
            ),
        ).forEach { (id, get, set) ->
            bindCheckbox(view.findViewById(id), get, set)
        }
    }

    /**
     * Shows the model's value without reporting it back: the listener is cleared before isChecked
     * is set and reattached afterwards. Only user toggles reach the setter.
     */
    fun bindCheckbox(
        checkBox: CompoundButton,
        get: Supplier<Boolean>,
        set: Consumer<Boolean>
    ) {
        checkBox.setOnCheckedChangeListener(null)
        checkBox.isChecked = get.get()
        checkBox.setOnCheckedChangeListener { _, isChecked -> set.accept(isChecked) }
    }

    /**
     * Wires one axis: a min field, a max field and a reset button. Each field opens the calculator
     * dialog, and its value is applied so that min never ends up greater than max.
     */
    fun bindRangeInputs(
        model: GraphViewModel,
        minInput: TextView,
        getMin: Supplier<Float>,
        setMin: Consumer<Float>,
        maxInput: TextView,
        getMax: Supplier<Float>,
        setMax: Consumer<Float>,
        resetButton: View,
        defaultMin: Float,
        defaultMax: Float
    ) {

        // Writes the defaults to the model and to both fields, then redraws. The reset does not
        // check that defaultMin is below defaultMax.
        fun resetRangeToDefaults() {
            setMin.accept(defaultMin)
            setMax.accept(defaultMax)
            minInput.text = formatter.format(defaultMin)
            maxInput.text = formatter.format(defaultMax)
            refreshGraph(model)
        }
        resetButton.setOnClickListener { resetRangeToDefaults() }

        // Returns false and changes nothing for NaN or infinite input. Otherwise it swaps the
        // values if needed: with max 3, entering min 5 stores min 3 and max 5, and both fields are
        // rewritten.
        fun applyMinInput(newXmin: Float): Boolean {
            if (newXmin.isInfinite() || newXmin.isNaN()) {
                return false
            } else {
                val otherMax2 = getMax.get()
                val newMax2 = max(newXmin, otherMax2)
                val newMin2 = min(newXmin, otherMax2)
                setMin.accept(newMin2)
                setMax.accept(newMax2)
                minInput.text = formatter.format(newMin2)
                maxInput.text = formatter.format(newMax2)
                refreshGraph(model)
                return true
            }
        }
        bindNumberField(minInput, getMin, Function { applyMinInput(it) })

        // Mirror of applyMinInput: with min 2, entering max -1 stores min -1 and max 2, then
        // redraws.
        fun applyMaxInput(newXMax: Float): Boolean {
            if (newXMax.isInfinite() || newXMax.isNaN()) {
                return false
            } else {
                val otherMin = getMin.get()
                val newMax = max(otherMin, newXMax)
                val newMin = min(otherMin, newXMax)
                setMin.accept(newMin)
                setMax.accept(newMax)
                minInput.text = formatter.format(newMin)
                maxInput.text = formatter.format(newMax)
                refreshGraph(model)
                return true
            }
        }
        bindNumberField(maxInput, getMax, Function { applyMaxInput(it) })
    }

    /**
     * Builds the view state in order: it loads the initial formulas or model, then attaches the
     * text watchers, tabs and buttons, then applies the argument flags and the LiveData observers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val editText1 = view.findViewById<EditText>(R.id.function1Input)
        val editText2 = view.findViewById<EditText>(R.id.function2Input)
        val surfacePlotter: Graph3dView =
            requireView().findViewById(R.id.graph3dView)
        val folder1 = view.findViewById<ViewGroup>(R.id.function1Container)
        val folder2 = view.findViewById<ViewGroup>(R.id.function2Container)
        functionFlipper = view.findViewById(R.id.controlsFlipper)
        tabLayout = view.findViewById(R.id.controlsTabs)
        val args = arguments
        // Formula arguments take precedence. EXTRA_MODEL is read only when neither EXTRA_FUNC_1
        // nor EXTRA_FUNC_2 is present.
        if (args != null && (args.containsKey("EXTRA_FUNC_1") || args.containsKey("EXTRA_FUNC_2"))) {
            val function1 = args.getString("EXTRA_FUNC_1", null)
            val function2 = args.getString("EXTRA_FUNC_2", null)
            editText1.setText(function1)
            editText2.setText(function2)
            // A missing formula comes through as null; plotValidate skips it and plotFunctions
            // marks that function as disabled.
            plotValidate(function1, editText1)
            plotValidate(function2, editText2)
            plotFunctions(function1, function2)
            folder1.isEnabled = true
            folder2.isEnabled = true
        } else if (args != null && args.containsKey("EXTRA_MODEL")) {
            try {
                // A missing string or bad JSON throws here and is only logged, so the fields keep
                // their layout text and no model is applied from this branch.
                val serializedState = args.getString("EXTRA_MODEL")!!
                val model = ModelSerializer().readFromJson(serializedState)
                applyModel(model)
                // The formula texts are recovered only when the model's function source is a
                // FormulaSource; otherwise the fields are set to null text.
                val fs = model.getFunctionSource() as? FormulaSource
                editText1.setText(fs?.getFunction1())
                editText2.setText((model.getFunctionSource() as? FormulaSource)?.getFunction2())
                folder1.isEnabled = true
                folder2.isEnabled = true
            } catch (e: Exception) {
                Logger2.errorWithException("ThreeDGraphingFragment", e)
            }
        } else {
            // Without arguments the first formula defaults to sin(x)+cos(y) and the second to
            // nothing; passing null disables the second function.
            editText1.setText("sin(x)+cos(y)")
            editText2.setText("")
            plotValidate("sin(x)+cos(y)", editText1)
            plotFunctions("sin(x)+cos(y)", null)
        }
        // The watchers are attached after the initial setText calls, so loading the first formulas
        // does not plot them twice.
        editText1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                plotValidate(editText1.text.toString(), editText1)
                // Both texts come from toString, so neither is null here; both functions are
                // enabled from this point on, even when a field is empty.
                plotFunctions(editText1.text.toString(), editText2.text.toString())
            }
        })
        editText2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun afterTextChanged(p0: Editable?) {
                plotValidate(editText2.text.toString(), editText2)
                plotFunctions(editText1.text.toString(), editText2.text.toString())
            }
        })


        // Show the first controls tab
        functionFlipper?.displayedChild = 0
        // The tab listener keeps the flipper's shown child equal to the selected tab position, so
        // the tabs and the flipper pages must match one to one.
        tabLayout?.selectTab(tabLayout?.getTabAt(0))
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                functionFlipper?.displayedChild = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
        view.findViewById<View>(R.id.presetsButton).setOnClickListener { showFunctionPicker(editText1, it) }

        if (args != null) {
            // Each flag is applied only when its key is present, so newInstance callers that leave
            // a key out keep the default behavior.
            if (args.containsKey("EXTRA_SHOW_CONTROLS")) {
                val show = args.getBoolean("EXTRA_SHOW_CONTROLS", false)
                controlsVisible.setValue(show)
            }
            if (args.containsKey("EXTRA_SHOW_FUNCTIONS")) {
                val show = args.getBoolean("EXTRA_SHOW_FUNCTIONS", false)
                // The formula fields are hidden at once here; the functionsVisible observer below
                // sets the same visibility when it first runs.
                folder1.visibility = if (show) View.VISIBLE else View.GONE
                folder2.visibility = if (show) View.VISIBLE else View.GONE
                functionsVisible.setValue(show)
            }
            if (args.containsKey("EXTRA_DISABLE_TOUCH")) {
                val disable = args.getBoolean("EXTRA_DISABLE_TOUCH", false)
                surfacePlotter.isEnabled = !disable
            }
        }



        val toggleControlsButton = view.findViewById<ImageView>(R.id.toggleControlsButton)
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed and
        // replays the current value on the next view.
        controlsVisible.observe(viewLifecycleOwner) { show ->
            tabLayout?.visibility = if (show) View.VISIBLE else View.GONE
            functionFlipper?.visibility = if (show) View.VISIBLE else View.GONE
            toggleControlsButton.setImageResource(
                if (show) R.drawable.ic_collapse
                else R.drawable.ic_expand
            )
        }
        toggleControlsButton.setOnClickListener {
            // A null LiveData value is treated as visible, so the first press hides the panel.
            val isVisible = controlsVisible.getValue() ?: true
            controlsVisible.setValue(
                !isVisible
            )
        }


        // Toggle for function visibility
        val toggleFunctionsButton = view.findViewById<ImageView>(R.id.toggleFunctionsButton)
        functionsVisible.observe(viewLifecycleOwner) { visible ->
            folder1.visibility = if (visible) View.VISIBLE else View.GONE
            folder2.visibility = if (visible) View.VISIBLE else View.GONE
            toggleFunctionsButton.setImageResource(
                if (visible) R.drawable.ic_expand
                else R.drawable.ic_collapse
            )
        }
        toggleFunctionsButton.setOnClickListener {
            val isVisible = functionsVisible.getValue() ?: true
            functionsVisible.setValue(
                !isVisible
            )
        }

        // Hide the keyboard and clear focus from the function inputs
        view.findViewById<View>(R.id.hideKeyboardButton).setOnClickListener {
            // Hides the keyboard first and then drops focus from both formula fields.
            ViewUtils.hideKeyboard(requireActivity(), view)
            editText1.clearFocus()
            editText2.clearFocus()
        }
        // Bind share button
        view.findViewById<View>(R.id.shareButton).setOnClickListener {
            Analytics.logEvent(CommandBase.SHARE_3D_GRAPH)
            // Logs the share event before handing the graph view and its activity to
            // GraphImageSharer.
            GraphImageSharer.shareGraph(
                surfacePlotter,
                requireActivity()
            )
        }
    }

    /**
     * Parses the text only to report errors on the field: a parse exception's message becomes the
     * field error, and a successful parse clears it. Null or empty text is not parsed, and the
     * field's error is left as it was.
     */
    fun plotValidate(
        text: String?,
        editText: EditText
    ) {
        if (text != null && text.isNotEmpty()) {
            try {
                // Attempt to parse the expression
                val plotter = GraphExpressionParser.create()
                plotter.parse(text)
                editText.error = null // Clear error if valid
            } catch (e: Exception) {
                editText.error = e.message
            }
        }
    }

    /**
     * Plots from a copy of the current model (or of the default model) so the stored model is not
     * changed before applyModel installs the copy. A null formula disables that function. Any
     * exception is swallowed, so a bad formula leaves the previous graph in place.
     */
    fun plotFunctions(
        function1: String?,
        function2: String?
    ) {
        try {
            (model?.copy() ?: DefaultModelHolder.getDefaultModel().copy()).apply {
                setFunctionsEnabled(function1 != null, function2 != null)
                setFunctionSource(FormulaSource(function1, function2))
                applyModel(this)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Turns a text field into a calculator button. The field cannot take focus or show the soft
     * keyboard, and a tap opens BasicCalculatorDialogFragment. The result goes to the setter, and
     * the setter rewrites the field itself when it accepts the value.
     */
    fun bindNumberField(input: TextView, getter: Supplier<Float>, setter: Function<Float, Boolean>) {

        input.showSoftInputOnFocus = false
        input.setFocusable(false)
        input.setOnClickListener { v: View ->
            val basicCalcDialog: BasicCalculatorDialogFragment =
                BasicCalculatorDialogFragment()
            // The setter's Boolean result is not used here, so a rejected value (NaN or infinite)
            // leaves the field and the model unchanged.
            basicCalcDialog.setOnResultListener { value -> setter.apply(value.toFloat()) }
            basicCalcDialog.show(childFragmentManager, "BasicCalculatorDialogFragment")
        }

        // Shows the current model value once at bind time; later updates come from the setters.
        input.text = formatter.format(getter.get())
    }


    /**
     * Sets the range before the value so the value is checked against the new bounds. Only drags
     * by the user (fromUser) reach the consumer, not programmatic updates such as those from
     * property listeners.
     */
    fun bindSlider(input: Slider, valueSupplier: Supplier<Float>, valueConsumer: Consumer<Float>, minValue: Float, maxValue: Float) {
        input.valueFrom = minValue
        input.valueTo = maxValue
        input.value = valueSupplier.get()
        // Replaces any listener from an earlier bind, so one slider drives only the latest model.
        input.clearOnChangeListeners()
        input.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                valueConsumer.accept(value)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_graph_3d, container, false)
    }

    /**
     * Asks the model's updater to recompute the surface. Failures are logged under the
     * ThreeDGraphingFragment tag and are not rethrown, so a bad setting does not crash the UI.
     */
    fun refreshGraph(model: GraphViewModel) {
        try {
            model.getUpdater().update()
        } catch (e: Exception) {
            Logger2.errorWithException("ThreeDGraphingFragment", e)
        }
    }

    /**
     * Holds factory methods and static copies of the slider listener logic. These copies are not
     * used by the lambdas in bindControls or bindSlider.
     */
    companion object {
        // Static forms of the slider listeners in bindControls / bindSlider (RangeSliderListener,
        // SliderChangeListener).
        @JvmStatic
        fun onRangeSliderChanged(model: GraphViewModel, fragment: GraphingFragment, slider: RangeSlider, value: Float, fromUser: Boolean) {
            // Same rule as the density slider lambda: only user drags set both division counts and
            // redraw.
            if (fromUser) {
                val divisions = value.toInt()
                model.setCalcDivisions(divisions)
                model.setDispDivisions(divisions)
                fragment.refreshGraph(model)
            }
        }

        @JvmStatic
        fun onSliderChanged(valueConsumer: Consumer<Float>, slider: Slider, value: Float, fromUser: Boolean) {
            if (fromUser) {
                valueConsumer.accept(value)
            }
        }

        /**
         * Copies any extras into a new Bundle, so keys such as EXTRA_FUNC_1 or EXTRA_MODEL pass
         * through, and a null extra gives empty arguments and the default formula.
         */
        fun newInstance(extra: Bundle?): GraphingFragment {
            val fragment = GraphingFragment()
            val args = Bundle()
            if (extra != null) {
                args.putAll(extra)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * Serializes the model to JSON and stores it under EXTRA_MODEL, which onViewCreated reads
         * back. It always writes all three flags, so each of them is applied on the view side.
         */
        @Throws(JsonException::class)
        fun newInstanceWithModel(model: ExpressionReference, showControls: Boolean, showFunctions: Boolean, disableTouch: Boolean): GraphingFragment {
            val fragment = GraphingFragment()
            val args = Bundle().apply {
                putString("EXTRA_MODEL", ModelSerializer().writeToJson(model).toString())
                putBoolean("EXTRA_SHOW_CONTROLS", showControls)
                putBoolean("EXTRA_SHOW_FUNCTIONS", showFunctions)
                putBoolean("EXTRA_DISABLE_TOUCH", disableTouch)
            }
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Shows the preset names in a single-choice list with nothing preselected (-1). Picking a
     * preset loads its model and closes the dialog; OK closes it without a change.
     */
    private fun Fragment.showFunctionPicker(
        editText: EditText,
        view: View
    ) {
        ViewUtils.hideKeyboard(requireActivity(), view)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setSingleChoiceItems(
            PresetLibrary.getPresets().map { it.first }.toTypedArray(), -1
        ) { dialogInterface, i ->
            val model = PresetLibrary.getPresets()[i].second.get()
            // Setting the text fires the first field's watcher, which plots the preset name as a
            // formula. The applyModel call that follows then replaces that model with the preset's
            // own model.
            editText.setText(PresetLibrary.getPresets()[i].first)
            applyModel(model)
            dialogInterface.cancel()
        }
        builder.setPositiveButton(
            android.R.string.ok
        ) { dialogInterface, i -> dialogInterface.cancel() }
        DialogHandle(requireActivity()).showDialog(builder)

    }

    /**
     * Installs a model in a fixed order: it sets divisions and color scheme, rebinds the controls,
     * stores the model, hands it to the graph view and redraws. It needs the view to exist,
     * because requireContext and requireView throw otherwise.
     */
    fun applyModel(model: ExpressionReference) {
        // Complex models get 30 calculation and display divisions and others get 40, which
        // overrides whatever the model or a density drag had set.
        model.setCalcDivisions(if (model.isComplex()) 30 else 40)
        model.setDispDivisions(if (model.isComplex()) 30 else 40)
        model.setColorScheme(
            if (ThemeUtils.readBooleanAttribute(requireContext())) SurfaceColorScheme()
            else WireColorScheme())
        // Rebinds the controls before the model is stored, so every control reflects the new
        // model's settings the moment the graph switches to it.
        bindControls(model, requireView())
        val graph = requireView().findViewById<Graph3dView>(R.id.graph3dView)
        // The qualified this refers to the fragment's model field, not the parameter with the same
        // name.
        this@GraphingFragment.model = model
        graph.setModel(model)
        model.getUpdater().update()
    }
}
