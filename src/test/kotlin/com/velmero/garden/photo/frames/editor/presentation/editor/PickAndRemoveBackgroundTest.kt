/*
 * Robolectric tests of picking a photo and removing its background: the pre-editor after a gallery
 * pick, automatic removal, the manual remover's erase, unerase, magic wand, undo, redo and mirror,
 * and the step from next to each of the four editors. Like the save tests, they share the Editing
 * session with the app and clear it with resetEditing after each test. The touch helpers map
 * bitmap points to view points through the remover's matrix1 and add POINTER_DISTANCE to y,
 * because the brush acts above the finger. Under the legacy graphics mode, strokes are read back
 * from the paths recorded on the shadow canvas; tests that need real pixels run in NATIVE graphics
 * mode instead.
 */
package com.velmero.garden.photo.frames.editor.presentation.editor

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import com.velmero.garden.photo.frames.editor.AppTestSupport.click
import com.velmero.garden.photo.frames.editor.AppTestSupport.destination
import com.velmero.garden.photo.frames.editor.AppTestSupport.navController
import com.velmero.garden.photo.frames.editor.AppTestSupport.waitUntil
import com.velmero.garden.photo.frames.editor.EditingTestSupport.GREEN
import com.velmero.garden.photo.frames.editor.EditingTestSupport.currentFragment
import com.velmero.garden.photo.frames.editor.EditingTestSupport.landscapeBackground
import com.velmero.garden.photo.frames.editor.EditingTestSupport.landscapeFrame
import com.velmero.garden.photo.frames.editor.EditingTestSupport.launchToHomeActivity
import com.velmero.garden.photo.frames.editor.EditingTestSupport.openShowSelected
import com.velmero.garden.photo.frames.editor.EditingTestSupport.photo
import com.velmero.garden.photo.frames.editor.EditingTestSupport.pickFromGallery
import com.velmero.garden.photo.frames.editor.EditingTestSupport.portraitBackground
import com.velmero.garden.photo.frames.editor.EditingTestSupport.portraitFrame
import com.velmero.garden.photo.frames.editor.EditingTestSupport.resetEditing
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.presentation.MainActivity
import com.velmero.garden.photo.frames.editor.util.Editing
import com.velmero.garden.photo.frames.editor.util.freeview.ViewRemoveCircle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLegacyCanvas
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Pick a photo, automatic removal, manual removal, the route to each editor. */
@RunWith(RobolectricTestRunner::class)
class PickAndRemoveBackgroundTest {

    @After
    fun reset() = resetEditing()

    private fun preEditorWithBackground(): MainActivity {
        val activity = launchToHomeActivity()
        openShowSelected(activity, background = portraitBackground())
        pickFromGallery(activity, photo())
        return activity
    }

    @Test
    fun galleryPhotoReachesThePreEditorInEditing() {
        val activity = preEditorWithBackground()
        // The gallery photo lands in a background session with no frame session: its foreground is
        // 40 pixels wide and green at (5, 5), the original is red at (35, 5), and the background
        // is 64 wide.
        val change = Editing.changeBackground!!
        assertNull(Editing.addFrame)
        assertEquals(40, change.foregroundImage!!.width)
        assertEquals(GREEN, change.foregroundImage!!.getPixel(5, 5))
        assertEquals(Color.RED, change.originalImage.getPixel(35, 5))
        assertEquals(64, change.backgroundImage.width)
        assertTrue(change.portrait)
        val shown = (activity.findViewById<ImageView>(R.id.user_img).drawable as BitmapDrawable).bitmap
        // The pre-editor shows the foreground Bitmap itself, not a copy.
        assertSame(change.foregroundImage, shown)
    }

    @Test
    fun automaticRemovalShowsItsResultAndHandsItOn() {
        val activity = preEditorWithBackground()
        // autoBGRemoved stays null until removal finishes, so its becoming non-null is what the
        // test waits for.
        val preEditor = currentFragment(activity) as PreEditorFragment
        click(activity, R.id.btn_auto_removal)
        waitUntil("the cut-out") { preEditor.autoBGRemoved != null }
        val cutOut = preEditor.autoBGRemoved!!
        assertSame(cutOut, (activity.findViewById<ImageView>(R.id.user_img).drawable as BitmapDrawable).bitmap)

        click(activity, R.id.btn_next_editing)
        waitUntil("the background changer") { destination(activity) == R.id.fragmentBackgroundChanger }
        // The same cut-out Bitmap object becomes the foreground handed to the background changer.
        assertSame(cutOut, Editing.changeBackground!!.foregroundImage)
    }

    /** The manual remover opened on the pre-editor's photo (left half green, right half red). */
    private fun manualRemover(): Pair<MainActivity, ViewRemoveCircle> {
        val activity = preEditorWithBackground()
        click(activity, R.id.btn_manual_removal)
        // The fragment builds mViewRemoveCircle after it is shown, so the wait checks both the
        // destination and the view.
        waitUntil("the manual remover") {
            destination(activity) == R.id.fragmentRemoveBGManually &&
                (currentFragment(activity) as FragmentRemoveBGManually).mViewRemoveCircle != null
        }
        return activity to (currentFragment(activity) as FragmentRemoveBGManually).mViewRemoveCircle!!
    }

    @Test
    fun manualRemovalErasesRestoresAndWandsThenReturnsToThePreEditor() {
        val (activity, view) = manualRemover()
        // The nine matrix values give the bitmap-to-view translation and scale; the helpers below
        // use MSCALE_X for both axes.
        val values = FloatArray(9).also { view.matrix1.getValues(it) }
        val scale = values[Matrix.MSCALE_X]
        // bitmap point → view point (brush strokes land POINTER_DISTANCE above the finger)
        fun at(x: Int, y: Int, lift: Int = 0) = floatArrayOf(values[Matrix.MTRANS_X] + x * scale, values[Matrix.MTRANS_Y] + y * scale + lift)
        // Reads alpha from view.save(), the picture the remover hands on, rather than from the
        // mask.
        fun alpha(x: Int, y: Int) = Color.alpha(view.save().getPixel(x, y))
        val canvas = Canvas(Bitmap.createBitmap(400, 400, Bitmap.Config.ARGB_8888))
        // The first point is sent as down, the last as up and the rest as moves, one millisecond
        // apart; the view is drawn after each event so the stroke reaches the mask.
        fun touch(vararg points: FloatArray) {
            val t = SystemClock.uptimeMillis()
            points.forEachIndexed { i, p ->
                val action = if (i == 0) MotionEvent.ACTION_DOWN else if (i == points.size - 1) MotionEvent.ACTION_UP else MotionEvent.ACTION_MOVE
                view.dispatchTouchEvent(MotionEvent.obtain(t, t + i, action, p[0], p[1], 0))
                view.draw(canvas)
            }
        }
        // The host's canvas records strokes instead of painting them: a stroke is checked as drawn
        // on the mask over the touched bitmap points, with the eraser's clearing paint or the other.
        fun strokeOnMask(erasing: Boolean): RectF {
            // Searches the recorded paths newest first for a non-empty one whose paint shares the
            // eraser's xfermode (erasing) or does not, and returns its bounds; first throws if
            // none matches.
            val mask = Shadow.extract<ShadowLegacyCanvas>(ViewRemoveCircle.newCanvas)
            val i = (mask.pathPaintHistoryCount - 1 downTo 0).first {
                (mask.getDrawnPathPaint(it).xfermode === ViewRemoveCircle.eraser!!.xfermode) == erasing && !mask.getDrawnPath(it).isEmpty
            }
            return RectF().also { mask.getDrawnPath(i).computeBounds(it, true) }
        }
        val lift = ViewRemoveCircle.POINTER_DISTANCE
        // In bitmap space the stroke runs from x 10 to 70 and y 140 to 160; the last point repeats
        // so the up event lands where the final move did.
        val stroke = arrayOf(at(10, 140, lift), at(30, 145, lift), at(50, 155, lift), at(70, 160, lift), at(70, 160, lift))
        // Accepts bounds that reach from x 20 to 60 and contain y 150, which the stroke passes
        // through.
        fun RectF.crosses() = left <= 20 && right >= 60 && top <= 150 && bottom >= 150

        click(activity, R.id.erase_sub_button)
        touch(*stroke)
        assertTrue(strokeOnMask(erasing = true).crosses())
        // the undo and redo states follow on the next tool tap
        click(activity, R.id.erase_sub_button)
        val undo = activity.findViewById<View>(R.id.undoButton)
        // After one erase, undo is enabled; after undoing it, undo is disabled and redo enabled,
        // as only one step was made.
        assertTrue(undo.isEnabled)
        click(activity, R.id.undoButton)
        assertTrue(!undo.isEnabled && activity.findViewById<View>(R.id.redoButton).isEnabled)
        click(activity, R.id.img_eraser)
        click(activity, R.id.unerase_sub_button)
        touch(*stroke)
        assertTrue(strokeOnMask(erasing = false).crosses())

        // the wand works on pixels: on the opaque mask (which drawARGB paints on a device), tap the
        // green half, then set the threshold on the slider
        view.clippedBitmap!!.eraseColor(Color.WHITE)
        click(activity, R.id.img_magic)
        // A tap at bitmap point (20, 250) with no lift, inside the green left half, picks the
        // colour the wand removes.
        touch(at(20, 250), at(20, 250))
        val seekBar = activity.findViewById<SeekBar>(R.id.magic_seekbar)
        // Down and up at a third of the seek bar's width set the threshold; the green point (20,
        // 20) must then be clear and the red point (150, 20) opaque.
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, seekBar.width / 3f, seekBar.height / 2f, 0))
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 1, MotionEvent.ACTION_UP, seekBar.width / 3f, seekBar.height / 2f, 0))
        assertEquals(0, alpha(20, 20))
        assertEquals(255, alpha(150, 20))

        click(activity, R.id.btn_next)
        waitUntil("back in the pre-editor") { destination(activity) == R.id.preEditorFragment }
        // The pre-editor is reached with from_manual true in its arguments, and the foreground
        // stored in Editing keeps the same alpha split.
        assertTrue(navController(activity).currentBackStackEntry!!.arguments!!.getBoolean("from_manual"))
        val foreground = Editing.changeBackground!!.foregroundImage!!
        assertEquals(0, Color.alpha(foreground.getPixel(20, 20)))
        assertEquals(255, Color.alpha(foreground.getPixel(150, 20)))
    }

    /** A brush tap (down and up) at a bitmap point; the brush works POINTER_DISTANCE above the finger. */
    private fun tap(view: ViewRemoveCircle, x: Int, y: Int) {
        // Uses the same mapping as at in the test above, with MSCALE_X for both axes and the lift
        // added to y; down and up share one point, so a tap is a zero-length stroke.
        val values = FloatArray(9).also { view.matrix1.getValues(it) }
        val vx = values[Matrix.MTRANS_X] + x * values[Matrix.MSCALE_X]
        val vy = values[Matrix.MTRANS_Y] + y * values[Matrix.MSCALE_X] + ViewRemoveCircle.POINTER_DISTANCE
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, vx, vy, 0))
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1, MotionEvent.ACTION_UP, vx, vy, 0))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aTapErasesAndANewEditAfterUndoDropsTheUndoneStep() {
        val (activity, view) = manualRemover()
        // With NATIVE graphics the pixels are real, so alpha reads the remover's clippedBitmap
        // directly.
        fun alpha(x: Int, y: Int) = Color.alpha(view.clippedBitmap!!.getPixel(x, y))
        click(activity, R.id.erase_sub_button)
        tap(view, 30, 40)
        assertEquals(0, alpha(30, 40))
        tap(view, 30, 120)
        click(activity, R.id.undoButton)
        assertEquals(255, alpha(30, 120))
        tap(view, 30, 200)
        click(activity, R.id.undoButton)
        // The second undo reverts the tap at y=200: the tap at y=40 stays erased and the one at
        // y=120, undone before, stays restored.
        assertEquals(255, alpha(30, 120))
        assertEquals(0, alpha(30, 40))
        assertEquals(255, alpha(30, 200))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun undoAfterTheHistoryIsCappedKeepsTheMirroredPicture() {
        val (activity, view) = manualRemover()
        // The mirror must change the pixel at (5, 5), as the two halves of the photo differ in
        // colour.
        val before = view.bm!!.getPixel(5, 5)
        click(activity, R.id.img_mirror)
        val mirrored = view.bm!!.getPixel(5, 5)
        assertNotEquals(before, mirrored)
        click(activity, R.id.img_eraser)
        click(activity, R.id.erase_sub_button)
        // Nine taps and eight undos: however many steps the history keeps, undoing must not go
        // back past the mirror.
        repeat(9) { tap(view, 30, 120) }
        repeat(8) { click(activity, R.id.undoButton) }
        assertEquals(mirrored, view.bm!!.getPixel(5, 5))
    }

    @Test
    fun nextWithoutAnEraseViewShowsTheErrorAndStays() {
        val activity = preEditorWithBackground()
        // a portrait background session whose foreground could not be loaded: the remover builds no erase view
        Editing.changeBackground!!.foregroundImage = null
        // Navigates to the remover directly, then idles the main looper so the fragment is created
        // and finds no foreground.
        navController(activity).navigate(R.id.fragmentRemoveBGManually)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull((currentFragment(activity) as FragmentRemoveBGManually).mViewRemoveCircle)
        // The count is taken first so that the wait below needs a new toast, not an earlier one.
        val before = ShadowToast.shownToastCount()
        click(activity, R.id.btn_next)
        waitUntil("the error toast") { ShadowToast.shownToastCount() > before }
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.fragmentRemoveBGManually, destination(activity))
    }

    @Test
    fun nextOpensTheEditorOfEachRoute() {
        val activity = launchToHomeActivity()
        // Each route pairs a frame or a background with its expected first editor; only the
        // landscape frame route goes on through img_next to the landscape photo editor.
        val routes = listOf(
            Triple(null, portraitBackground(), R.id.fragmentBackgroundChanger),
            Triple(portraitFrame(), null, R.id.fragmentFrameEditor),
            Triple(landscapeFrame(), null, R.id.fragmentFrameEditorLandscape),
            Triple(null, landscapeBackground(), R.id.fragmentBackgroundChangerLandscape),
        )
        for ((frame, background, editor) in routes) {
            openShowSelected(activity, frame, background)
            pickFromGallery(activity, photo())
            // Editing.addFrame must be set exactly when the route chose a frame.
            assertEquals(frame != null, Editing.addFrame != null)
            click(activity, R.id.btn_next_editing)
            // getResourceEntryName puts the destination's name into the wait's message.
            waitUntil("editor ${activity.resources.getResourceEntryName(editor)}") { destination(activity) == editor }
            if (editor == R.id.fragmentFrameEditorLandscape) {
                click(activity, R.id.img_next)
                waitUntil("the landscape editor") { destination(activity) == R.id.fragmentEditImageLandscape }
            }
        }
    }

    /** The native decoder refuses a file that is no picture, as a device does (the legacy one answers a blank bitmap). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aGalleryFileThatIsNoPictureShowsTheGenericErrorAndStays() {
        val activity = launchToHomeActivity()
        openShowSelected(activity, background = portraitBackground())
        // The file holds plain text, so the NATIVE decoder cannot read it as a picture.
        val file = File(activity.cacheDir, "notes.txt").apply { writeText("not a picture") }
        click(activity, R.id.btn_choose_from_gallery)
        // Takes the gallery request that the button started and answers it with RESULT_OK and the
        // file's URI.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil("the error toast") { ShadowToast.getTextOfLatestToast() == "Something went wrong" }
        // The screen stays on the selection and no background session is created.
        assertEquals(R.id.fragmentShowSelected, destination(activity))
        assertNull(Editing.changeBackground)
    }
}
