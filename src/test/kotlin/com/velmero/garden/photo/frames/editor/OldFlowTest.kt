/*
 * Drives the older activity screens under Robolectric with native graphics. Each test builds
 * MainActivity as the home, clicks through it, and builds whatever activity the previous one
 * started from that exact intent through next. The helpers chain, so editor() runs cropperOne,
 * cropperTwo and the editor step in turn, and home buttons that show an interstitial go through
 * open. Checks read pixels (mostly the alpha of the cut mask), statics in Universal_Util and
 * GardenBilling, toasts and started intents. Static state of the older code outlives a test, so
 * resetStatics restores it after each one.
 */
package com.velmero.garden.photo.frames.editor

import android.Manifest
import android.app.Activity
import android.content.ContentResolver
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingStandIn
import com.velmero.garden.photo.frames.editor.FreeView.ViewRemoveCicrcle
import com.velmero.garden.photo.frames.editor.TextStiker.TextviewSticker
import com.velmero.garden.photo.frames.editor.helpers.Universal_Util
import com.velmero.garden.photo.frames.editor.mEditor.Garden_Editor
import com.velmero.garden.photo.frames.editor.presentation.files.SavedPictures
import com.velmero.garden.photo.frames.editor.ui.ActivityCropperOne
import com.velmero.garden.photo.frames.editor.ui.ActivityCropperTwo
import com.velmero.garden.photo.frames.editor.ui.ActivityFinish
import com.velmero.garden.photo.frames.editor.ui.Activity_Frames
import com.velmero.garden.photo.frames.editor.ui.Premium_InApp_Activity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.util.concurrent.PausedExecutorService
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPausedAsyncTask
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * The older activity screens, each run started from the older home by its intent and driven by clicks.
 * Robolectric's MediaStore.Images.Media.getBitmap answers a blank 100x100 picture; [DecodedMediaBitmap] decodes the
 * picked photo for real, as the platform does.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [OldFlowTest.DecodedMediaBitmap::class])
class OldFlowTest {
    @Implements(MediaStore.Images.Media::class)
    class DecodedMediaBitmap {
        companion object {
            @JvmStatic
            @Implementation
            fun getBitmap(cr: ContentResolver, url: Uri): Bitmap = cr.openInputStream(url)!!.use { BitmapFactory.decodeStream(it) }
        }
    }

    /**
     * A getter, so each use asks Robolectric for the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * The folder the editor's save writes to; the save tests read its files directly.
     */
    private val savedFolder get() = File(Environment.getExternalStorageDirectory(), "DCIM/Nature Garden")

    /**
     * Every test starts with image read access, which the home needs before it opens a screen; the
     * storage test takes it away again.
     */
    @Before
    fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)

    @After
    fun resetStatics() {
        // Billing, ad and price state lives in static fields; each goes back to its starting value
        // so one test's purchase, loaded ad or prices cannot change the next test.
        GardenBilling.BC = null
        GardenBilling.isPurchase = false
        GardenBilling.isBpCR = false
        BillingStandIn.reset()
        ADsClass.interstitialAd = null
        // Reflection resets every static ADSHandle field whose name starts with "Admob_", whatever
        // its visibility.
        ADSHandle::class.java.declaredFields.filter { it.name.startsWith("Admob_") }
            .forEach { it.isAccessible = true; it.set(null, "") }
        Universal_Util.isBackground = false
        Universal_Util.OneWeekPrice = null
        Universal_Util.OneMonthPrice = null
        Universal_Util.SixMonthPrice = null
        Universal_Util.OneYearPrice = null
    }

    /**
     * Moves the main looper's clock forward by ms and runs the tasks that fall due; 0 runs only
     * what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until [done] holds (background work such as AsyncTasks included), at most ~10 s. */
    private fun waitFor(done: () -> Boolean) {
        // Each round gives the looper 20 ms of clock and background threads 20 ms of real time;
        // after 500 rounds the assert fails with its message.
        repeat(500) { if (done()) return; idle(20); Thread.sleep(20) }
        assertTrue("condition not reached", done())
    }

    private fun home(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            .also { idle(100) }

    /** The screen [from] started last, which must be a [type]; started as the system would (earlier starts dropped). */
    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        waitFor { shadowOf(from).peekNextStartedActivity() != null }
        val intent = shadowOf(from).nextStartedActivity
        // Clearing the rest means a later next call only sees screens started after this one.
        shadowOf(from).clearNextStartedActivities()
        // The intent itself is the failure message, so a wrong screen shows what was started
        // instead.
        assertEquals(intent.toString(), type.name, intent.component?.className)
        // setup takes the activity through create, start and resume; the 100 ms that follow let
        // its first posted work run.
        return Robolectric.buildActivity(type, intent).setup().get().also { idle(100) }
    }

    /** Clicks a home button that passes the interstitial (1.4 s spinner, then the ad) and returns the screen. */
    private fun <T : Activity> open(home: MainActivity, button: Int, type: Class<T>): T {
        home.findViewById<View>(button).performClick()
        // 2000 ms covers the 1.4 s spinner, with room for the ad to show and the next screen to
        // start.
        idle(2000)
        return next(home, type)
    }

    /** A 200x300 photo, left half red, right half blue. */
    private fun photo(): Uri {
        val bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888)
        // The canvas is filled blue, then x 0 to 100 is painted red over all 300 rows.
        Canvas(bitmap).apply { drawColor(Color.BLUE); drawRect(0f, 0f, 100f, 300f, Paint().apply { color = Color.RED }) }
        // Every call writes the same cache file, replacing the previous photo.
        val file = File(app.cacheDir, "photo.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }

    /** Home, Frames, the first frame, Gallery, the picked photo: the first cropper. */
    private fun cropperOne(): ActivityCropperOne {
        val frames = open(home(), R.id.imgframes, Activity_Frames::class.java)
        val grid = frames.findViewById<RecyclerView>(R.id.rvframesstart)
        // Position 0 must already be laid out; tapping its card opens a dialog whose gallery
        // button starts the picker.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardseletion).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imggallery).performClick()
        val picker = shadowOf(frames).nextStartedActivityForResult
        // Answers the picker with RESULT_OK and the photo's file URI.
        shadowOf(frames).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo()))
        return next(frames, ActivityCropperOne::class.java)
    }

    private fun cropperTwo(cropper: ActivityCropperOne): ActivityCropperTwo {
        // The first cropper's done button starts the second cropper.
        cropper.findViewById<View>(R.id.imgcropdone).performClick()
        return next(cropper, ActivityCropperTwo::class.java)
    }

    /** The photo through both croppers: the editor. */
    private fun editor(): Garden_Editor {
        val cropperTwo = cropperTwo(cropperOne())
        // The second cropper's OK button starts the editor.
        cropperTwo.findViewById<View>(R.id.img_oky).performClick()
        return next(cropperTwo, Garden_Editor::class.java)
    }

    private fun touch(view: View, action: Int, x: Float, y: Float) {
        val now = SystemClock.uptimeMillis()
        // Down time and event time are both now, with no modifier keys, and the event goes
        // straight to the view's dispatchTouchEvent.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
    }

    private fun alpha(bitmap: Bitmap, x: Int, y: Int) = Color.alpha(bitmap.getPixel(x, y))

    /**
     * A brush stroke across the middle of picture row [row] (the brush works POINTER_DISTANCE above the finger); the
     * mask takes the stroke as the view draws, so a frame is drawn after each move.
     */
    private fun stroke(view: ViewRemoveCicrcle, row: Int) {
        val lift = ViewRemoveCicrcle.POINTER_DISTANCE
        // Adds half the gap between the view and the bitmap because the picture is taken as
        // centred: a 400-wide view with a 200-wide bitmap gives 100 + 100 = 200.
        val cx = view.bmWidth / 2f + (view.viewWidth - view.bmWidth) / 2
        // The same offset is added vertically, and lift puts the finger that far below the row so
        // the brush lands on the row.
        val y = row + (view.viewHeight - view.bmHeight) / 2f + lift
        touch(view, MotionEvent.ACTION_DOWN, cx - 40, y)
        // Nine moves from cx - 40 to cx + 40 in 10 px steps make an 80 px stroke through the
        // centre.
        for (i in 0..8) {
            touch(view, MotionEvent.ACTION_MOVE, cx - 40 + 10 * i, y)
            view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        }
        touch(view, MotionEvent.ACTION_UP, cx + 40, y)
    }

    @Test
    fun menuProAndMyWorkOpenTheirTargets() {
        val home = home()
        // The three-dot button opens a popup, whose items are then clicked by calling the popup's
        // listener directly.
        home.findViewById<View>(R.id.imgthreedot).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        val expected = mapOf(
            R.id.morea to "market://search?q=pub:Example Publisher",
            R.id.privacypolicy to "https://privacy-policy.example/privacy-policy.html"
        )
        for ((item, address) in expected) {
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            // nextStartedActivity takes each view intent off the queue, and its data must equal
            // the expected address.
            assertEquals(Uri.parse(address), shadowOf(home).nextStartedActivity.data)
        }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.shareapp))
        // Sharing goes through a chooser, so the ACTION_SEND intent is the chooser's EXTRA_INTENT.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)

        for (pro in intArrayOf(R.id.imgpro, R.id.imgnewpro)) {
            home.findViewById<View>(pro).performClick()
            // Both pro buttons start the plans screen at once, with no interstitial wait, while My
            // Work goes through open.
            assertEquals(Premium_InApp_Activity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        }
        open(home, R.id.imgwork, MyWorkGarden::class.java)
    }

    @Test
    fun backgroundThenGalleryPhotoOpensTheFirstCropper() {
        val frames = open(home(), R.id.imgbackground, Activity_Frames::class.java)
        // The background button sets Universal_Util.isBackground, and the shared Activity_Frames
        // then lists 20 items.
        assertTrue(Universal_Util.isBackground)
        val grid = frames.findViewById<RecyclerView>(R.id.rvframesstart)
        assertEquals(20, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<View>(R.id.cardseletion).performClick()
        // Tapping position 2 selects the img3 drawable.
        assertEquals(R.drawable.img3, Universal_Util.imgFrame)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.imggallery).performClick()
        val picker = shadowOf(frames).nextStartedActivityForResult
        // The gallery picker is started with request code 2.
        assertEquals(2, picker.requestCode)
        val picked = photo()
        shadowOf(frames).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(picked))
        next(frames, ActivityCropperOne::class.java)
        assertEquals(picked, Universal_Util.Per_ImageUri)
        assertNotNull(Universal_Util.pickedBitmap)
        // The picked URI and its decoded bitmap are stored in Universal_Util, and Activity_Frames
        // finishes once the cropper has started.
        assertTrue(frames.isFinishing)
    }

    @Test
    fun tracedOutlineCutsThePhotoToThatShape() {
        val cropper = cropperOne()
        val magnifier = cropper.findViewById<View>(R.id.some_view)
        assertEquals(View.VISIBLE, magnifier.visibility)
        // The outline is a rectangle in magnifier view coordinates from (110, 130) to (210, 280),
        // traced clockwise and closed at its start.
        val (left, top, right, bottom) = listOf(110f, 130f, 210f, 280f)
        touch(magnifier, MotionEvent.ACTION_DOWN, left, top)
        for ((x, y) in listOf(right to top, right to bottom, left to bottom, left to top)) {
            touch(magnifier, MotionEvent.ACTION_MOVE, x, y)
        }
        touch(magnifier, MotionEvent.ACTION_UP, left, top)
        cropperTwo(cropper)

        val cut = Universal_Util.Per_Bitmap!!
        // The cut keeps the magnifier view's size; the test expects pixels near two corners,
        // outside the outline, to be transparent and the centre to be opaque.
        assertEquals(magnifier.width to magnifier.height, cut.width to cut.height)
        assertEquals(0, alpha(cut, 2, 2))
        assertEquals(0, alpha(cut, cut.width - 3, cut.height - 3))
        assertEquals(255, alpha(cut, cut.width / 2, cut.height / 2))
    }

    @Test
    fun eraseRestoreAndMagicWandChangeTheMask() {
        val cropper = cropperTwo(cropperOne())
        val view = cropper.mViewRemoveCicrcle
        val mask = { view.clippedBitmap!! }
        // The vertical centre of the bitmap in view coordinates, with no POINTER_DISTANCE, used
        // for the magic-wand tap.
        val cy = view.bmHeight / 2f + (view.viewHeight - view.bmHeight) / 2
        fun stroke() = stroke(view, view.bmHeight / 2)
        val middle = intArrayOf(view.bmWidth / 2, view.bmHeight / 2)
        // Before any tool is used, the mask is opaque in the middle.
        assertEquals(255, alpha(mask(), middle[0], middle[1]))

        cropper.findViewById<View>(R.id.img_eraser).performClick()
        stroke()
        // An erase stroke through the middle row clears the middle pixel, and the unerase stroke
        // that follows brings it back.
        assertEquals(0, alpha(mask(), middle[0], middle[1]))

        cropper.findViewById<View>(R.id.unerase_sub_button).performClick()
        stroke()
        assertEquals(255, alpha(mask(), middle[0], middle[1]))

        // magic wand on the red half: red goes, blue stays
        cropper.findViewById<View>(R.id.img_magic).performClick()
        // A quarter of the bitmap width from its left edge lies in the red left half at any scale,
        // since the photo is red up to half its width.
        val redX = (view.viewWidth - view.bmWidth) / 2 + view.bmWidth / 4f
        touch(view, MotionEvent.ACTION_DOWN, redX, cy)
        touch(view, MotionEvent.ACTION_UP, redX, cy)
        val seekBar = cropper.findViewById<SeekBar>(R.id.magic_seekbar)
        seekBar.progress = 40
        // The listener is called by hand because setting progress does not fire
        // onStopTrackingTouch, and the test expects the wand to take effect there.
        shadowOf(seekBar).onSeekBarChangeListener.onStopTrackingTouch(seekBar)
        assertEquals(0, alpha(mask(), view.bmWidth / 4, view.bmHeight / 2))
        // Three quarters across lies in the blue half, which stays opaque.
        assertEquals(255, alpha(mask(), view.bmWidth * 3 / 4, view.bmHeight / 2))
    }

    @Test
    fun aStrokeAfterAnUndoDropsTheUndoneStep() {
        val cropper = cropperTwo(cropperOne())
        val view = cropper.mViewRemoveCicrcle
        val x = view.bmWidth / 2
        // For a 300-high bitmap these rows are 75, 150 and 225.
        val (a, b, c) = listOf(view.bmHeight / 4, view.bmHeight / 2, view.bmHeight * 3 / 4)
        cropper.findViewById<View>(R.id.img_eraser).performClick()
        stroke(view, a)
        stroke(view, b)
        // The undo takes back stroke b only, so row b is opaque again.
        cropper.findViewById<View>(R.id.undoButton).performClick()
        assertEquals(255, alpha(view.clippedBitmap!!, x, b))
        stroke(view, c)
        // A new stroke after an undo leaves nothing to redo.
        assertFalse(view.checkRedoEnable())
        // one undo goes back to "a erased" only; the abandoned "b erased" step does not come back
        cropper.findViewById<View>(R.id.undoButton).performClick()
        assertEquals(0, alpha(view.clippedBitmap!!, x, a))
        assertEquals(255, alpha(view.clippedBitmap!!, x, b))
        assertEquals(255, alpha(view.clippedBitmap!!, x, c))
    }

    @Test
    fun filterTextAndOpacityChangeThePicture() {
        val editor = editor()
        val person = Garden_Editor.PersonImage!!
        // Kept so the bitmap can be compared after a filter is chosen.
        val before = (person.drawable as BitmapDrawable).bitmap

        editor.findViewById<View>(R.id.lnfilter).performClick()
        idle(100)
        val filters = editor.findViewById<RecyclerView>(R.id.recyclerfrm)
        // The filter at position 1 replaces the drawable's bitmap, and sameAs compares size and
        // pixels.
        filters.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val filtered = (person.drawable as BitmapDrawable).bitmap
        assertFalse(filtered.sameAs(before))

        editor.findViewById<View>(R.id.lntext).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.editTextDialogUserInput).setText("Garden")
        // Done adds a TextviewSticker as the first child of relsticker, with the typed text as its
        // content description.
        dialog.findViewById<View>(R.id.imgdone).performClick()
        val stickers = editor.findViewById<android.view.ViewGroup>(R.id.relsticker)
        val sticker = stickers.getChildAt(0) as TextviewSticker
        assertEquals("Garden", sticker.contentDescription)

        editor.findViewById<View>(R.id.lnopacity).performClick()
        editor.findViewById<SeekBar>(R.id.opacitybar).progress = 40
        // The test expects alpha to be progress over 100, so 40 gives 0.4.
        assertEquals(0.4f, person.alpha, 0.001f)
    }

    @Test
    fun plansShowAndAPurchaseStaysUnpaid() {
        val ids = listOf(R.string.oneweek, R.string.onemonth, R.string.sixmonth, R.string.oneyear).map(app::getString)
        // Each plan is priced $(i + 1).99 by its position in ids, so the week plan is $1.99 and
        // the year plan $4.99.
        ids.forEachIndexed { i, id -> BillingStandIn.addProduct(id, BillingClient.ProductType.SUBS, id, id, "$${i + 1}.99") }
        val home = home()
        home.findViewById<View>(R.id.imgpro).performClick()
        val plans = next(home, Premium_InApp_Activity::class.java)
        assertEquals("$1.99", plans.findViewById<TextView>(R.id.txtonweek).text.toString())
        assertEquals("$4.99", plans.findViewById<TextView>(R.id.txtoneyear).text.toString())

        // Tapping the year plan completes no purchase, so the user stays unpaid and the screen
        // stays open until likeads closes it.
        plans.findViewById<View>(R.id.reloneyear).performClick()
        idle(100)
        assertFalse(GardenBilling.isPurchase())
        assertFalse(plans.isFinishing)
        plans.findViewById<View>(R.id.likeads).performClick()
        idle(100)
        assertTrue(plans.isFinishing)
    }

    @Test
    fun anEditorSaveIsListedInMyWorkAndSharedByItsRow() {
        SavedPictures.mediaStore()
        val editor = editor()
        editor.findViewById<View>(R.id.lndownload).performClick()
        // Decodes the folder's single file; this stays null while the folder is missing or does
        // not hold exactly one file.
        val saved = { savedFolder.listFiles()?.singleOrNull()?.inputStream()?.use { BitmapFactory.decodeStream(it) } }
        waitFor { saved() != null }
        // The saved picture keeps the width of the editor's screeneditor view.
        assertEquals(editor.findViewById<View>(R.id.screeneditor).width, saved()!!.width)
        // Builds the content URI of the first MediaStore image row, which the share must carry
        // later.
        val row = app.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, arrayOf(MediaStore.MediaColumns._ID), null, null, null)!!
            .use { it.moveToFirst(); ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it.getLong(0)) }

        val work = open(home(), R.id.imgwork, MyWorkGarden::class.java)
        val grid = work.findViewById<RecyclerView>(R.id.rvmywork)
        // My Work lists exactly the one saved picture.
        assertEquals(1, grid.adapter!!.itemCount)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.cardseletion).performClick()
        // Tapping the row stores the file's path in Constants.pathsave and starts a share chooser
        // whose stream is the MediaStore URI.
        assertEquals(savedFolder.listFiles()!!.single().absolutePath, Constants.pathsave)
        val share = shadowOf(work).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(row, share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun theSaveSurvivesTheEditorViewsBeingDetached() {
        SavedPictures.mediaStore()
        val editor = editor()
        // AsyncTasks go to a paused executor that holds the save's background part until runAll,
        // so destroyDrawingCache runs between the click and the write.
        val executor = PausedExecutorService()
        ShadowPausedAsyncTask.overrideExecutor(executor)
        editor.findViewById<View>(R.id.lndownload).performClick()
        // the editor finishes right after starting the save; detaching its views recycles their drawing cache
        Garden_Editor.mainf!!.destroyDrawingCache()
        executor.runAll()
        // The saved file must still have content, and the success toast must show.
        waitFor { savedFolder.listFiles()?.singleOrNull()?.length()?.let { it > 0 } == true }
        waitFor { ShadowToast.getTextOfLatestToast() == "File Successfully Saved..." }
    }

    @Test
    fun aSaveThatCannotWriteSaysSoAndNotSaved() {
        SavedPictures.mediaStore()
        // a plain file where the save folder should be: the picture's file cannot be created
        savedFolder.parentFile!!.mkdirs()
        savedFolder.writeText("")
        val editor = editor()
        editor.findViewById<View>(R.id.lndownload).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == "Image Not Saved..." }
        idle(200)
        // The extra 200 ms lets any late success toast show before the check that none did.
        assertFalse(ShadowToast.showedToast("File Successfully Saved..."))
    }

    @Test
    fun finishGoesBackOrExits() {
        val home = home()
        // Back on the older home starts ActivityFinish while the home keeps running.
        home.onBackPressed()
        idle(100)
        val finish = next(home, ActivityFinish::class.java)
        assertFalse(home.isFinishing)
        finish.findViewById<View>(R.id.btn_go_back).performClick()
        // Go back finishes only ActivityFinish; exit calls finishAffinity, which also marks it
        // finishing.
        assertTrue(finish.isFinishing)

        home.onBackPressed()
        idle(100)
        val again = next(home, ActivityFinish::class.java)
        again.findViewById<View>(R.id.btn_exit).performClick()
        assertTrue(again.isFinishing)
    }

    @Test
    fun withoutStorageAccessTheHomeAsksAndOpensNothing() {
        // With image access denied, the home asks for it instead of opening Frames.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val home = home()
        home.findViewById<View>(R.id.imgframes).performClick()
        // 2000 ms passes the interstitial's time, so a late start would still be caught.
        idle(2000)
        // generateSequence drains every started intent until null, and none may name
        // Activity_Frames.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == Activity_Frames::class.java.name })
        assertEquals(
            listOf(Manifest.permission.READ_MEDIA_IMAGES),
            shadowOf(home).lastRequestedPermission.requestedPermissions.toList()
        )
    }

    @Test
    fun anInterstitialThatFailsToShowStillMovesOnAndLoadsAnother() {
        val home = home()
        // an interstitial shows once: the screen's own show of a spent one fails
        fun spentAd(): Any {
            // Waits for the ad loaded in the background, then shows it here so the screen's own
            // show of it fails.
            waitFor { ADsClass.interstitialAd != null }
            return ADsClass.interstitialAd!!.also { it.show(home); idle() }
        }
        val first = spentAd()
        // Frames still opens after that failed show.
        open(home, R.id.imgframes, Activity_Frames::class.java)

        val second = spentAd()
        // A new interstitial has been loaded in place of the spent one.
        assertNotSame(first, second)
        home.findViewById<View>(R.id.imgpro).performClick()
        val plans = next(home, Premium_InApp_Activity::class.java)
        plans.findViewById<View>(R.id.likeads).performClick()
        idle(100)
        // With the second ad also spent, likeads still closes the plans screen, and another ad is
        // loaded after it.
        assertTrue(plans.isFinishing)
        waitFor { ADsClass.interstitialAd.let { it != null && it !== second } }
    }

    @Test
    fun aRegisteredPurchaseMakesTheOlderFlowPaidAndSkipsItsAds() {
        val home = home()
        // Registers a one-month subscription after the home is up, and idling lets the billing
        // update reach GardenBilling.
        BillingStandIn.registerPurchase(app.getString(R.string.onemonth), BillingClient.ProductType.SUBS)
        idle(100)
        assertTrue(GardenBilling.isPurchase())
        val frames = open(home, R.id.imgframes, Activity_Frames::class.java)
        // A paid user sees no small banner on the frames screen.
        assertEquals(View.GONE, frames.findViewById<View>(R.id.small_banner_frames).visibility)
    }
}
