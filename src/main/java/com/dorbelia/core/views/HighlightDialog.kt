/*
 * Shows a dialog for one or more highlights, where the user can page between them, see who made
 * each one and when, edit a note and pick one of three colors. The current color is held in
 * colorSubject as a color value string. colorNames maps that string back to a resource, so the
 * background, the button drawables and the checked color button all follow it. Color choices for
 * each highlight are kept in noteColors and restored by rebind, which runs in create and on every
 * page change. Callers attach delete, done and color-OK callbacks through the public setters.
 */
package com.dorbelia.core.views

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.text.SpannableStringBuilder
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import com.dorbelia.core.R
import com.dorbelia.core.dialogs.BaseDialog
import com.dorbelia.core.models.Highlight
import com.dorbelia.core.utils.asColor
import com.dorbelia.core.utils.hideKeyboard
import com.dorbelia.core.extensions.onClick
import com.jakewharton.rxbinding3.widget.textChanges
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar

class HighlightDialog(
  private val context: Context,
  private val highlights: List<Highlight>?,
  private var hasNote: Boolean
) : BaseDialog() {

  private var selectedHighlight: Highlight? = null;

  init {
    // The first highlight is shown initially, and its note decides whether the note area appears,
    // overriding the constructor's hasNote; with a null or empty list the passed hasNote is kept.
    selectedHighlight = highlights?.firstOrNull();

    if(selectedHighlight != null) {
      hasNote = selectedHighlight!!.note.isNotEmpty();
    }
  }
  /**
   * Inflated on first access, which happens during construction because alertBuilder and
   * colorButtons below read dialogView eagerly.
   */
  override val dialogView: View by lazy { LayoutInflater.from(context).inflate(R.layout.dialog_highlight, null) }

  private val highlightLayout: ViewGroup by lazy { dialogView.findViewById<ViewGroup>(R.id.highlightDialogLayout) }
  private val topLayout: ViewGroup by lazy { dialogView.findViewById<ViewGroup>(R.id.highlightDialogTopLayout) }
  private val iconLayout: ViewGroup by lazy { dialogView.findViewById<ViewGroup>(R.id.highlightDialogIconLayout) }

  private val colorLayout: ViewGroup by lazy { dialogView.findViewById<ViewGroup>(R.id.highlightDialogColorLayout) }
  private val selectColorLayout: ViewGroup by lazy { dialogView.findViewById<ViewGroup>(R.id.highlightDialogSelectColorLayout) }

  // BUTTONS
  private val colorBtn: Button by lazy { dialogView.findViewById<Button>(R.id.highlightDialogColorBtn) }

  // TEXTS
  private val noteText: EditText by lazy { dialogView.findViewById<EditText>(R.id.highlightDialogNoteText) }
  private val createdByText: TextView by lazy { dialogView.findViewById<TextView>(R.id.highlightDialogCreatedByText) }
  private val createdDayText: TextView by lazy { dialogView.findViewById<TextView>(R.id.highlightDialogCreatedDayText) }
  private val createdTimeText: TextView by lazy { dialogView.findViewById<TextView>(R.id.highlightDialogCreatedTimeText) }

  // ICON_BTNS
  private val deleteBtn: ImageButton by lazy { dialogView.findViewById<ImageButton>(R.id.highlightDialogDeleteBtn) }
  private val leftBtn: ImageButton by lazy { dialogView.findViewById<ImageButton>(R.id.highlightDialogLeftBtn) }
  private val rightBtn: ImageButton by lazy { dialogView.findViewById<ImageButton>(R.id.highlightDialogRightBtn) }
  private val colorOkBtn: Button by lazy { dialogView.findViewById<Button>(R.id.highlightDialogColorOkBtn) }


  private val alertBuilder = AlertDialog.Builder(ContextThemeWrapper(context, R.style.DialogTheme))
      .setView(dialogView)

  private val colorButtons = listOf(
      dialogView.findViewById<Button>(R.id.highlightDialogYellowBtn),
      dialogView.findViewById<Button>(R.id.highlightDialogGreenBtn),
      dialogView.findViewById<Button>(R.id.highlightDialogPinkBtn))

  // Maps the color value string to its color resource
  private val colorNames = mapOf(
      R.color.highlightYellow.asColor(context) to R.color.highlightYellow,
      R.color.highlightGreen.asColor(context) to R.color.highlightGreen,
      R.color.highlightPink.asColor(context) to R.color.highlightPink
  )

  /**
   * Property initializers run in declaration order after the init block above, so
   * selectedHighlight is already set here; without a highlight, the color starts as yellow.
   */
  val colorSubject = BehaviorSubject.createDefault<String>(selectedHighlight?.color ?: R.color.highlightYellow.asColor(context));
  /**
   * Colors picked in this dialog, keyed by highlight; they take priority over the highlight's
   * stored color when rebind restores a page.
   */
  private val noteColors: MutableMap<Highlight, String> = LinkedHashMap()
  fun getSelectedHighlight() = selectedHighlight;

  /**
   * Reading noteText here inflates the view at construction, so the stream can be subscribed
   * before create is called.
   */
  val noteTextChanges = noteText.textChanges();

  override fun create(): AlertDialog {
    val alertDialog = super.create()
    if (!hasNote) {
      noteText.visibility = View.GONE
      topLayout.visibility = View.GONE
    }

    // Paging controls are wired only when there is more than one highlight; the left button starts
    // hidden because the first highlight is selected.
    if (highlights != null && highlights.size > 1) {
      rightBtn.visibility = View.VISIBLE

      // Steps back one index and hides the left button when the step lands on the first highlight.
      leftBtn.onClick {
        val selected = highlights.indexOf(selectedHighlight)
        if (selected == 1) {
          selectedHighlight = highlights.first()
          leftBtn.visibility = View.GONE
        }
        if(highlights.size > 1) {
          rightBtn.visibility = View.VISIBLE;
        }
        selectedHighlight = highlights[selected - 1]

        rebind()
      }

      rightBtn.onClick {
        val selected = highlights.indexOf(selectedHighlight)
        leftBtn.visibility = View.VISIBLE
        // Hides the right button when the step reaches the last index; with 3 highlights and
        // selected = 1, 1 + 2 == 3, so index 2 is shown and the right button disappears.
        if (selected + 2 == highlights.size) {
          rightBtn.visibility = View.GONE
        }
        selectedHighlight = highlights[selected + 1]

        rebind()

      }
    }
    rebind()

    selectColorLayout.onClick { showColorPicker() }

    colorBtn.setBackground(colorDrawable)

    colorBtn.onClick {
      noteText.hideKeyboard()
      showColorPicker()
    }

    return alertDialog

  }

  /**
   * Looks up the resource for the current color string; any value not in colorNames, including a
   * custom stored color, falls back to the yellow drawable.
   */
  val colorDrawable: Drawable?
    get() {
      val colorDrawable = colorNames[colorSubject.value];

      return if(colorDrawable == R.color.highlightGreen) {
        ContextCompat.getDrawable(context, R.drawable.btn_highlight_green)
      }
      else if(colorDrawable == R.color.highlightPink) {
        ContextCompat.getDrawable(context, R.drawable.btn_highlight_pink)
      }
      else
        ContextCompat.getDrawable(context, R.drawable.btn_highlight_yellow)

    }

  /**
   * Pushes the picked color into colorSubject first, because the background and the colorDrawable
   * lookups below read it back from the subject.
   */
  private fun applyColor(it: View, colorRes: Int) {

    val colorInt =  colorRes.asColor(context);

    colorSubject.onNext(colorInt)

    highlightLayout.setBackgroundColor(ContextCompat.getColor(context, colorNames[colorSubject.value] ?: R.color.highlightYellow))
    colorBtn.setBackground(colorDrawable)

    // Deselect all other buttons than selected one
    colorButtons.forEach { button -> button.isSelected = it === button }
    leftBtn.setBackground(colorDrawable);
    rightBtn.setBackground(colorDrawable);

    // Remember the chosen color for the selected highlight
    selectedHighlight?.also { h ->
      noteColors[h] = colorInt;
    }
  }

  /**
   * Returns from the color picker to the highlight view and recomputes the arrow visibility from
   * the selected index.
   */
  fun showHighlightLayout() {
    highlightLayout.visibility = View.VISIBLE
    iconLayout.visibility = View.VISIBLE

    colorLayout.visibility = View.GONE
    colorOkBtn.visibility = View.GONE
    if (highlights != null) {
      // Disable left BTN
      val i = highlights.indexOf(selectedHighlight);

      // Shown only when the selection is not at index 0; a missing selection gives -1 and so also
      // shows it.
      leftBtn.visibility = if ( i != 0 && highlights.size > 1 ) View.VISIBLE else View.GONE;

      // Disable right BTN
      rightBtn.visibility = if (i != (highlights.size - 1) && highlights.size > 1) View.VISIBLE else View.GONE

    }
  }

  /**
   * Swaps to the color grid and hides the arrows so paging cannot happen while a color is being
   * picked.
   */
  fun showColorPicker() {
    // Hide other layouts
    highlightLayout.visibility = View.GONE
    iconLayout.visibility = View.GONE
    colorLayout.visibility = View.VISIBLE
    colorOkBtn.visibility = View.VISIBLE
    leftBtn.visibility = View.GONE
    rightBtn.visibility = View.GONE


    // Make the cards select a color when clicked
    colorButtons.forEach() { v ->
      when(v.id) {
        // Listeners are reassigned each time the picker opens; the view keeps only the latest one.
        R.id.highlightDialogYellowBtn -> v.onClick { applyColor(it, R.color.highlightYellow) }
        R.id.highlightDialogGreenBtn -> v.onClick { applyColor(it, R.color.highlightGreen) }
        R.id.highlightDialogPinkBtn -> v.onClick { applyColor(it, R.color.highlightPink) }
      }
    }

    dialogView.findViewById<View>(R.id.highlightDialogColorCloseBtn).run {
      onClick {
        // Without a note there is no highlight view to return to, so closing the picker cancels
        // the whole dialog.
        if(hasNote) {
          showHighlightLayout()
        }
        else {
          dialog?.cancel()
        }
      }
    }
  }

  /**
   * The callback gets the highlight that is selected at click time, and it may get null, before
   * the dialog is dismissed.
   */
  fun setDeleteListener(h: ((selectedHighlight: Highlight?) -> Unit)?) {
    deleteBtn.setOnClickListener {
      h?.invoke(selectedHighlight);

      dialog?.dismiss();
    }
  }

  fun setEditorDoneListener(func: () -> Unit) {

    // Replaces any earlier editor listener on the note field.
    noteText.setOnEditorActionListener(DoneActionListener(func))
  }

  /**
   * Runs the action shortly after the keyboard's done action.
   */
  class DoneActionListener(private val action : () -> Unit) : TextView.OnEditorActionListener {
    /**
     * Returns false so the default handling of the action still runs; the 50 ms delay lets that
     * happen before the action runs. The no-argument Handler posts to the calling thread's looper.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
      if(actionId == EditorInfo.IME_ACTION_DONE) {
        Handler().postDelayed(action, 50);
      }
      return false
    }
  }

  /**
   * The callback gets the current selection, and the dialog then goes back to the highlight view.
   */
  fun colorOkClickListener(func: (selectedHightlight: Highlight?) -> Unit) {
      dialogView.findViewById<View>(R.id.highlightDialogColorOkBtn).onClick {
        func.invoke(selectedHighlight);
        showHighlightLayout();
      }
  }

  /**
   * Refreshes every view from the selected highlight and the current color.
   */
  private fun rebind() {
    selectedHighlight?.also { h ->

      if (h.note.isNotEmpty()) {
        // Note text is only restored for highlights with a non-empty note. The color is restored
        // for every highlight.
        noteText.setText(SpannableStringBuilder(h.note))

      }
      // A color chosen earlier in this dialog wins over the highlight's saved color.
      colorSubject.onNext(noteColors[h] ?: h.color)

      // An empty author falls back to a default string resource.
      createdByText.text = if (h.createdBy.isEmpty()) context.resources.getString(R.string.highlight_default_author) else h.createdBy
      h.createdDate?.also { d ->
        val calendar = Calendar.getInstance()
        calendar.setTime(d.toDate());
        // Calendar.MONTH is zero-based, hence the + 1; the day and month are not padded.
        createdDayText.text = "${calendar.get(Calendar.DAY_OF_MONTH)}-${calendar.get(Calendar.MONTH) + 1}-${calendar.get(Calendar.YEAR)}"
        // Only the minutes are padded; for example, 9:05 gives "9.05" and 14:30 gives "14.30".
        createdTimeText.text = "${calendar.get(Calendar.HOUR_OF_DAY)}.${calendar.get(Calendar.MINUTE).toString().padStart(2, '0')}"
      }

    }

    // With no highlight, the time label shows the current time.
    if(selectedHighlight == null) {
      val now = Calendar.getInstance();
      createdTimeText.text = "${now.get(Calendar.HOUR_OF_DAY)}.${now.get(Calendar.MINUTE).toString().padStart(2, '0')}"
    }



    // Colors outside the three known values check the yellow button.
    val checkedColorButtonID = when (colorNames[colorSubject.value]) {
      R.color.highlightYellow -> R.id.highlightDialogYellowBtn
      R.color.highlightGreen -> R.id.highlightDialogGreenBtn
      R.color.highlightPink -> R.id.highlightDialogPinkBtn
      else -> R.id.highlightDialogYellowBtn
    }

    // Deselect all other buttons than selected one
    colorButtons.forEach { it.isSelected = it.id == checkedColorButtonID }

    // Update dialog background to change based on selected color
    highlightLayout.setBackgroundColor(context.resources.getColor(colorNames[colorSubject.value] ?: R.color.highlightYellow))
    colorBtn.setBackground(colorDrawable);
    leftBtn.setBackground(colorDrawable);
    rightBtn.setBackground(colorDrawable);
  }

  /**
   * Returns the builder that already holds the inflated dialog view.
   */
  override fun getBuilder() = alertBuilder

}
