/*
 * Sets up decorating a picture on a PhotoEditorView and saving the result. The constructor shows
 * the image of Editing.editable, builds the PhotoEditor, and wires the tool row, the filter row
 * and the undo and redo buttons. A tool tap runs through choose(), which toggles the filter panel,
 * turns brush drawing on or off, and opens that tool's sheet or dialog. Those sheets feed the
 * editor through onProgress() and colors(). save() renders the canvas and offers two sizes in
 * BottomSheetUpscale. Once a save is allowed, saveAndFinish() writes the picture with
 * saveToGallery(), stores it back in Editing.editable and navigates on.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor.photoeditor

import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.ads.RewardedAdHelper
import com.velmero.garden.photo.frames.editor.databinding.AddTextDialogBinding
import com.velmero.garden.photo.frames.editor.databinding.ColorPickerItemListBinding
import com.velmero.garden.photo.frames.editor.databinding.FragmentBottomCustomEffectDialogBinding
import com.velmero.garden.photo.frames.editor.databinding.FragmentBottomPropertiesDialogBinding
import com.velmero.garden.photo.frames.editor.databinding.FragmentBottomShapesDialogBinding
import com.velmero.garden.photo.frames.editor.databinding.FragmentBottomStickerEmojiDialogBinding
import com.velmero.garden.photo.frames.editor.domain.model.ImageEditable
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.GardenBilling
import com.velmero.garden.photo.frames.editor.presentation.files.ShowAllFilesViewModel
import com.zomato.photofilters.SampleFilters
import com.zomato.photofilters.imageprocessors.Filter
import ja.burhanrashid52.photoeditor.OnSaveBitmap
import ja.burhanrashid52.photoeditor.PhotoEditor
import ja.burhanrashid52.photoeditor.PhotoEditorView
import ja.burhanrashid52.photoeditor.SaveSettings
import ja.burhanrashid52.photoeditor.shape.ShapeBuilder
import ja.burhanrashid52.photoeditor.shape.ShapeType

/**
 * The decorating tools both editors share, on a PhotoEditorView showing Editing.editable.image:
 * the tool list (shape, brush, text, emoji, filter, rotation) with their sheets, the filter list,
 * undo and redo, and saving the result to the gallery through BottomSheetUpscale.
 */
class EditorTools(
    private val fragment: Fragment,
    private val editorView: PhotoEditorView,
    tools: RecyclerView,
    filters: RecyclerView,
    private val filterPanel: View,
    undo: View,
    redo: View,
    private val onToolChosen: (String) -> Unit = {}
) {
    private val context: Context = fragment.requireContext()
    // Editing.editable must be set before this class is built; the !! throws otherwise. The bitmap
    // kept here stays the base for every filter, so filters never stack.
    private val picture: Bitmap = Editing.editable!!.image
    // Kept as a field so the shape settings survive closing and reopening the shapes sheet; every
    // change stores the builder's result back here and re-sends it with setShape.
    private var shape = ShapeBuilder()
    val photoEditor: PhotoEditor

    init {
        editorView.source.setImageBitmap(picture)
        photoEditor = PhotoEditor.Builder(context, editorView).setPinchTextScalable(true).build()
        // Each row's label resource id doubles as the key that choose() switches on.
        tools.adapter = RowAdapter(TOOLS.size, R.layout.row_editing_tools) { row, i ->
            row.findViewById<ImageView>(R.id.imgToolIcon).setImageResource(TOOLS[i].second)
            row.findViewById<TextView>(R.id.txtTool).setText(TOOLS[i].first)
            row.setOnClickListener { choose(TOOLS[i].first) }
        }
        // The thumbnail is 96 pixels wide and keeps the aspect ratio, with the multiplication done
        // before the integer division. For example, a 1080x1920 picture gives 96*1920/1080 = 170
        // pixels high.
        val thumb = Bitmap.createScaledBitmap(picture, 96, 96 * picture.height / picture.width, true)
        filters.adapter = RowAdapter(FILTERS.size, R.layout.row_filter_view) { row, i ->
            row.findViewById<ImageView>(R.id.imgFilterView).setImageBitmap(filtered(thumb, FILTERS[i].second()))
            row.findViewById<TextView>(R.id.txtFilterName).text = FILTERS[i].first
            // Filters always start from the unfiltered picture, so each pick replaces the last
            // one, and "Original" puts the picture back.
            row.setOnClickListener { editorView.source.setImageBitmap(filtered(picture, FILTERS[i].second())) }
        }
        undo.setOnClickListener { photoEditor.undo() }
        redo.setOnClickListener { photoEditor.redo() }
    }

    // A null filter returns the bitmap unchanged. Otherwise the filter runs on a mutable ARGB_8888
    // copy, so the source bitmap is never altered.
    private fun filtered(bitmap: Bitmap, filter: Filter?): Bitmap =
        filter?.processFilter(bitmap.copy(Bitmap.Config.ARGB_8888, true)) ?: bitmap

    private fun choose(label: Int) {
        onToolChosen(context.getString(label))
        // Tapping the filter tool shows the panel when it is hidden and hides it when it is
        // visible; any other tool hides it.
        filterPanel.visibility = if (label == R.string.label_filter && filterPanel.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        // Brush drawing is on only for shape and brush, so choosing any other tool turns it off.
        // The filter tool opens no sheet.
        photoEditor.setBrushDrawingMode(label == R.string.label_shape || label == R.string.label_brush)
        when (label) {
            R.string.label_shape -> showShapes()
            R.string.label_brush -> showProperties()
            R.string.label_text -> showAddText()
            R.string.label_emoji -> showEmoji()
            R.string.label_adjust -> showRotation()
        }
    }

    private fun showShapes() {
        val binding = FragmentBottomShapesDialogBinding.inflate(fragment.layoutInflater)
        // Applies the kept shape settings as soon as the sheet opens, before any control is
        // touched.
        photoEditor.setShape(shape)
        binding.shapeRadioGroup.setOnCheckedChangeListener { _, id ->
            shape = shape.withShapeType(
                when (id) {
                    R.id.lineRadioButton -> ShapeType.Line
                    R.id.arrowRadioButton -> ShapeType.Arrow()
                    R.id.ovalRadioButton -> ShapeType.Oval
                    R.id.rectRadioButton -> ShapeType.Rectangle
                    else -> ShapeType.Brush
                }
            )
            photoEditor.setShape(shape)
        }
        binding.shapeSize.setOnSeekBarChangeListener(onProgress { shape = shape.withShapeSize(it.toFloat()); photoEditor.setShape(shape) })
        binding.shapeOpacity.setOnSeekBarChangeListener(onProgress { shape = shape.withShapeOpacity(it); photoEditor.setShape(shape) })
        binding.shapeColors.adapter = colors { shape = shape.withShapeColor(it); photoEditor.setShape(shape) }
        sheet(binding.root)
    }

    private fun showProperties() {
        val binding = FragmentBottomPropertiesDialogBinding.inflate(fragment.layoutInflater)
        // These settings go straight to the editor and are not kept between sheet openings, unlike
        // the shape settings.
        binding.sbSize.setOnSeekBarChangeListener(onProgress { photoEditor.brushSize = it.toFloat() })
        binding.sbOpacity.setOnSeekBarChangeListener(onProgress { photoEditor.setOpacity(it) })
        binding.rvColors.adapter = colors { photoEditor.brushColor = it }
        sheet(binding.root)
    }

    private fun showAddText() {
        val binding = AddTextDialogBinding.inflate(fragment.layoutInflater)
        // Text is white unless a color is picked.
        var color = Color.WHITE
        val dialog = Dialog(context)
        dialog.setContentView(binding.root)
        binding.addTextColorPickerRecyclerView.adapter = colors { color = it; binding.addTextEditText.setTextColor(it) }
        binding.addTextDoneTv.setOnClickListener {
            val text = binding.addTextEditText.text.toString()
            // Empty text adds nothing, but the dialog still closes.
            if (text.isNotEmpty()) photoEditor.addText(text, color)
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun showEmoji() {
        val binding = FragmentBottomStickerEmojiDialogBinding.inflate(fragment.layoutInflater)
        // The sheet is shown first and its dialog is kept, so each emoji row can dismiss it after
        // adding one emoji.
        val dialog = sheet(binding.root)
        val emoji = context.resources.getStringArray(R.array.photo_editor_emoji)
        binding.rvEmoji.adapter = RowAdapter(emoji.size, R.layout.row_emoji) { row, i ->
            row.findViewById<TextView>(R.id.txtEmoji).text = emoji[i]
            row.setOnClickListener { photoEditor.addEmoji(emoji[i]); dialog.dismiss() }
        }
        binding.txtClose.setOnClickListener { dialog.dismiss() }
        binding.txtDone.setOnClickListener { dialog.dismiss() }
    }

    private fun showRotation() {
        val binding = FragmentBottomCustomEffectDialogBinding.inflate(fragment.layoutInflater)
        // Progress is set before the listener is attached, so restoring the current angle does not
        // fire a rotation. Each step is 3.6 degrees, so a rotation of 90 shows as progress 25.
        binding.sbRotate.progress = (editorView.source.rotation / 3.6f).toInt()
        binding.sbRotate.setOnSeekBarChangeListener(onProgress { editorView.source.rotation = it * 3.6f })
        sheet(binding.root)
    }

    // Returns the shown dialog so that callers can dismiss it.
    private fun sheet(view: View): BottomSheetDialog = BottomSheetDialog(context).apply {
        setContentView(view)
        show()
    }

    // The same eight-color row serves shapes, brush and text; the callback decides what a pick
    // changes.
    private fun colors(picked: (Int) -> Unit) = RowAdapter(COLORS.size, R.layout.color_picker_item_list) { row, i ->
        ColorPickerItemListBinding.bind(row).colorPickerView.setBackgroundColor(COLORS[i])
        row.setOnClickListener { picked(COLORS[i]) }
    }

    private fun onProgress(changed: (Int) -> Unit) = object : SeekBar.OnSeekBarChangeListener {
        // Fires for every progress change, including ones made in code, because fromUser is not
        // checked.
        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) = changed(progress)
        override fun onStartTrackingTouch(seekBar: SeekBar) {}
        override fun onStopTrackingTouch(seekBar: SeekBar) {}
    }

    /**
     * Renders the decorated picture and offers it in full size or at half size. Buyers save the
     * full size at once, others after a rewarded ad. Saving puts it in the gallery and in
     * Editing.editable, then takes finishAction.
     */
    fun save(finishAction: Int) {
        // Clear-views is off, so the added text, emoji and drawings stay on the canvas after
        // rendering, and cancelling the sheet leaves the work as it was.
        photoEditor.saveAsBitmap(SaveSettings.Builder().setClearViewsEnabled(false).build(), object : OnSaveBitmap {
            override fun onBitmapReady(saveBitmap: Bitmap) {
                val sheet = BottomSheetUpscale.newInstance()
                sheet.setMainImage(saveBitmap)
                // Half size uses integer halves. For example, 1080x1920 becomes 540x960.
                sheet.setSmallImage(Bitmap.createScaledBitmap(saveBitmap, saveBitmap.width / 2, saveBitmap.height / 2, true))
                sheet.setSaveCallback(object : BottomSheetUpscale.SaveCallback {
                    override fun onSaveClicked() {
                        // Buyers save the full size at once and skip the ad path.
                        if (GardenBilling.isPurchased()) return saveAndFinish(sheet.bitmapMain, finishAction)
                        val shown = RewardedAdHelper.isAdShown()
                        // Resetting before observing matters because LiveData delivers its current
                        // value right away; a leftover true would otherwise save before the ad
                        // runs.
                        shown.value = false
                        shown.observe(fragment.viewLifecycleOwner) {
                            if (it) {
                                // Observers are removed before saving, so a later ad result cannot
                                // save or navigate a second time.
                                shown.removeObservers(fragment.viewLifecycleOwner)
                                saveAndFinish(sheet.bitmapMain, finishAction)
                            }
                        }
                        // The ad is requested only after the observer is in place, so its result
                        // cannot be missed.
                        RewardedAdHelper.loadAndShowRewardedAd(fragment.requireActivity())
                    }

                    // The half-size save needs neither a purchase nor an ad.
                    override fun onSaveClickedLow() = saveAndFinish(sheet.bitmapSmall, finishAction)

                    override fun onCancelClicked() {}
                })
                sheet.show(fragment.childFragmentManager, "upscale")
            }
        })
    }

    // The order is: write to the gallery, replace the shared image with the saved bitmap (full or
    // half size), show the toast, then navigate to finishAction.
    private fun saveAndFinish(bitmap: Bitmap, finishAction: Int) {
        val editable = Editing.editable!!
        saveToGallery(context, bitmap, editable)
        editable.image = bitmap
        MainActivity.ToastUtil.showToast(context, context.getString(R.string.msg_save_image))
        fragment.findNavController().navigate(finishAction)
    }

    // Each row is bound by a callback that sets both its content and its click listener. The row
    // count is fixed when the adapter is built, and there is a single view type.
    private class RowAdapter(
        private val count: Int,
        private val layout: Int,
        private val bind: (View, Int) -> Unit
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false)) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = bind(holder.itemView, position)

        override fun getItemCount() = count
    }

    companion object {
        /**
         * Pairs of label string resource and icon; the order here is the order of the tool row.
         */
        private val TOOLS = listOf(
            R.string.label_shape to R.drawable.ic_oval,
            R.string.label_brush to R.drawable.ic_brush,
            R.string.label_text to R.drawable.ic_text,
            R.string.label_emoji to R.drawable.ic_insert_emoticon,
            R.string.label_filter to R.drawable.ic_photo_filter,
            R.string.label_adjust to R.drawable.ic_redo,
        )
        /**
         * Display names with a filter factory; a factory runs on each bind and each tap, so every
         * use gets a new Filter. "Original" gives null, meaning no filter.
         */
        private val FILTERS: List<Pair<String, () -> Filter?>> = listOf(
            "Original" to { null },
            "Awe Struck" to SampleFilters::getAweStruckVibeFilter,
            "Night Whisper" to SampleFilters::getNightWhisperFilter,
            "Lime Stutter" to SampleFilters::getLimeStutterFilter,
            "Blue Mess" to SampleFilters::getBlueMessFilter,
            "Star Lit" to SampleFilters::getStarLitFilter,
        )
        private val COLORS = intArrayOf(
            Color.WHITE, Color.BLACK, Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA
        )
    }
}

/**
 * Saves the picture into MediaStore as garden_<portrait|landscape>_<background|frame>_<time>.jpg, in the
 * folder My files lists for that kind (ShowAllFilesViewModel.relativePath).
 */
fun saveToGallery(context: Context, bitmap: Bitmap, editable: ImageEditable): Uri? {
    // The name is built from the editable's flags and the time. For example, a portrait frame
    // becomes garden_portrait_frame_<millis>.jpg.
    val orientation = if (editable.isPortrait) "portrait" else "landscape"
    val kind = if (editable.isFrame) "frame" else "background"
    val values = ContentValues()
    values.put(MediaStore.MediaColumns.DISPLAY_NAME, "garden_${orientation}_${kind}_${System.currentTimeMillis()}.jpg")
    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
    // For that case the folder is "Pictures/Garden Photo Frames/Frames/Portrait/", the same path
    // the My files lists query.
    values.put(MediaStore.MediaColumns.RELATIVE_PATH, ShowAllFilesViewModel.relativePath(editable.isFrame, editable.isPortrait))
    val resolver = context.contentResolver
    // If MediaStore refuses the insert, nothing is written and null is returned.
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    // Writes a JPEG at quality 100; use closes the stream even if compress throws.
    resolver.openOutputStream(uri)?.use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
    return uri
}
