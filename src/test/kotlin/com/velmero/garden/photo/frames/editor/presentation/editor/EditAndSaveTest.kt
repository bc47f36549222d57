/*
 * Robolectric tests of the editing path from home: choose a portrait background or frame, take a
 * gallery photo, go past the pre-editor, then change the background or swap the frame, and finally
 * decorate in the photo editor and save. The app hands work between screens through Editing
 * (changeBackground, addFrame, editable) and SavedPositions, which these tests read directly as
 * static state, so reset() clears both after every test. firstEditor brings a test to its first
 * editor, while tapRow and bitmapOf spot a newly applied picture by comparing the ImageView's
 * Bitmap by identity. The save test checks the row inserted into the media store and that the
 * low-quality choice keeps a half-width picture.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.EditingTestSupport.currentFragment
import com.velmero.garden.photo.frames.editor.EditingTestSupport.launchToHomeActivity
import com.velmero.garden.photo.frames.editor.EditingTestSupport.openShowSelected
import com.velmero.garden.photo.frames.editor.EditingTestSupport.photo
import com.velmero.garden.photo.frames.editor.EditingTestSupport.pickFromGallery
import com.velmero.garden.photo.frames.editor.EditingTestSupport.portraitBackground
import com.velmero.garden.photo.frames.editor.EditingTestSupport.portraitFrame
import com.velmero.garden.photo.frames.editor.EditingTestSupport.resetEditing
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.presentation.editor.photoeditor.BottomSheetUpscale
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.SavedPositions
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Change the background, fit the photo into a frame, decorate and save. */
@RunWith(RobolectricTestRunner::class)
class EditAndSaveTest {

    @After
    fun reset() {
        // Runs after every test; since Editing and SavedPositions are static, a session or a
        // chosen background position left here would carry into the next test.
        resetEditing()
        SavedPositions.setSelectedBackgroundPortraitPosition(0)
    }

    private fun firstEditor(frame: Boolean, editor: Int): MainActivity {
        // Launches to home, opens the selection with either portraitFrame() or
        // portraitBackground(), picks photo() from the gallery and taps next; editor names the
        // destination to wait for, e.g. R.id.fragmentFrameEditor when frame is true.
        val activity = launchToHomeActivity()
        if (frame) openShowSelected(activity, frame = portraitFrame()) else openShowSelected(activity, background = portraitBackground())
        pickFromGallery(activity, photo())
        click(activity, R.id.btn_next_editing)
        waitUntil("the first editor") { destination(activity) == editor }
        return activity
    }

    /**
     * Null when the view has no drawable or its drawable is not a BitmapDrawable, which makes the
     * waits below keep polling.
     */
    private fun bitmapOf(activity: MainActivity, id: Int) = (activity.findViewById<ImageView>(id).drawable as? BitmapDrawable)?.bitmap

    /** Taps the list row at position and waits until the view shows a new picture. */
    private fun tapRow(activity: MainActivity, position: Int, view: Int): Bitmap {
        val list = activity.findViewById<RecyclerView>(R.id.list)
        // A holder exists only once the RecyclerView has bound that position, so the row cannot be
        // clicked before this wait.
        waitUntil("the list") { list.findViewHolderForAdapterPosition(position) != null }
        // before is kept by reference: the wait below uses !== so a different Bitmap object counts
        // as new even if its pixels are the same.
        val before = bitmapOf(activity, view)
        list.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.img).performClick()
        waitUntil("the new picture") { bitmapOf(activity, view).let { it != null && it !== before } }
        return bitmapOf(activity, view)!!
    }

    /**
     * Walks the view tree depth first and collects the text of every TextView, so added text is
     * found however deeply the editor nests its view; a view that is neither a group nor a
     * TextView adds nothing.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    @Test
    fun backgroundTapAppliesTheCatalogueImageAndNextOpensTheEditorWithTheMerge() {
        val activity = firstEditor(frame = false, editor = R.id.fragmentBackgroundChanger)
        // Before any tap, the background view shows the very Bitmap held in
        // Editing.changeBackground.
        assertSame(Editing.changeBackground!!.backgroundImage, bitmapOf(activity, R.id.img_background))
        // the host's canvas does not paint the centre-crop Glide applies: the new picture is checked by size
        val view = activity.findViewById<View>(R.id.img_background)
        // Tapping row 1 must apply a picture as wide as the view, and must store 1 as the selected
        // portrait background position.
        assertEquals(view.width, tapRow(activity, 1, R.id.img_background).width)
        assertEquals(1, SavedPositions.selectedBackgroundPortraitPosition)

        click(activity, R.id.img_next)
        waitUntil("the editor") { destination(activity) == R.id.fragmentEditImage }
        val editable = Editing.editable!!
        assertTrue(editable.isPortrait && !editable.isFrame)
        // The merged image handed to the editor keeps the view's width, and the editor's source
        // view shows that same Bitmap object, not another one.
        assertEquals(view.width, editable.image.width)
        assertSame(editable.image, (currentFragment(activity) as FragmentEditImage).binding.photoEditorView.source.let { (it.drawable as BitmapDrawable).bitmap })
    }

    @Test
    fun frameEditorShowsTheFrameOverThePhotoAndAnotherFrameReplacesIt() {
        val activity = firstEditor(frame = true, editor = R.id.fragmentFrameEditor)
        val addFrame = Editing.addFrame!!
        // The frame goes to img_background and the photo to personimage; the index check requires
        // the frame view to come after the photo in their shared parent, so the frame is drawn
        // over the photo.
        assertSame(addFrame.frame, bitmapOf(activity, R.id.img_background))
        assertSame(addFrame.foreground, bitmapOf(activity, R.id.personimage))
        val layers = activity.findViewById<View>(R.id.personimage).parent as ViewGroup
        assertTrue(layers.indexOfChild(activity.findViewById(R.id.img_background)) > layers.indexOfChild(activity.findViewById(R.id.personimage)))
        // Tapping frame row 1 must show a new bitmap whose pixel (1, 1) has exactly this colour.
        assertEquals(Color.rgb(245, 124, 0), tapRow(activity, 1, R.id.img_background).getPixel(1, 1))

        click(activity, R.id.img_next)
        waitUntil("the editor") { destination(activity) == R.id.fragmentEditImage }
        // After next, the session handed to the editor is flagged as a frame.
        assertTrue(Editing.editable!!.isFrame)
    }

    @Test
    fun editorAddsTextAndFilterUndoesRedoesAndSavesToMediaStore() {
        val activity = firstEditor(frame = true, editor = R.id.fragmentFrameEditor)
        click(activity, R.id.img_next)
        waitUntil("the editor") { destination(activity) == R.id.fragmentEditImage }
        val editor = currentFragment(activity) as FragmentEditImage
        val editorView = editor.binding.photoEditorView
        val tools = editor.binding.rvConstraintTools
        // Finds the tool row whose txtTool label equals label and clicks it; first throws if no
        // laid-out child carries that label.
        fun tool(label: String) = (0 until tools.childCount).map { tools.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.txtTool).text == label }.performClick()

        tool("Text")
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog's field and done button add "Garden" as text inside the photo editor view,
        // where texts finds it.
        dialog.findViewById<EditText>(R.id.add_text_edit_text).setText("Garden")
        dialog.findViewById<View>(R.id.add_text_done_tv).performClick()
        assertTrue("Garden" in texts(editorView))

        tool("Filter")
        // The filter list fills after the tool opens; row 1 is clicked, so at least two children
        // must exist first.
        waitUntil("the filters") { editor.binding.rvFilterView.childCount > 1 }
        editor.binding.rvFilterView.getChildAt(1).performClick()
        // The filter gives the source view a new Bitmap, while Editing.editable.image stays the
        // one from before the filter.
        assertNotSame(Editing.editable!!.image, (editorView.source.drawable as BitmapDrawable).bitmap)

        // Undo removes the added text and redo restores it, both checked through the text views
        // under the editor.
        click(activity, R.id.imgUndo)
        assertFalse("Garden" in texts(editorView))
        click(activity, R.id.imgRedo)
        assertTrue("Garden" in texts(editorView))

        click(activity, R.id.btn_next_editing)
        // The save sheet is a BottomSheetUpscale added with tag "upscale" to the editor's child
        // fragment manager; its view is non-null only once the sheet has been created.
        waitUntil("the save sheet") { (editor.childFragmentManager.findFragmentByTag("upscale") as? BottomSheetUpscale)?.view != null }
        val sheet = editor.childFragmentManager.findFragmentByTag("upscale") as BottomSheetUpscale
        sheet.binding.buttonSaveInLow.performClick()
        waitUntil("the finish screen") { destination(activity) == R.id.fragmentFinishPortrait }
        // The last insert recorded by the content resolver's shadow must target the external
        // images collection, with a display name starting with "garden_portrait_frame_".
        val row = shadowOf(RuntimeEnvironment.getApplication().contentResolver).insertStatements.last()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, row.uri)
        assertTrue(row.contentValues.getAsString(MediaStore.MediaColumns.DISPLAY_NAME).startsWith("garden_portrait_frame_"))
        // the low-quality choice: the decorated picture at half size
        assertSame(sheet.bitmapSmall, Editing.editable!!.image)
        // Integer division: a 1000-pixel-wide bitmapMain requires a 500-wide bitmapSmall, and a
        // 1001-wide one also requires 500.
        assertEquals(sheet.bitmapMain.width / 2, sheet.bitmapSmall.width)
    }
}
