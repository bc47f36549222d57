/*
 * Feeds a ViewPager one page per IntroScreen. Each page inflates the item layout, loads the icon
 * with Glide, fills its texts, adds the root to the container and returns that root as the page
 * key. isViewFromObject and destroyItem rely on that key being the root ConstraintLayout.
 */
package com.velmero.garden.photo.frames.editor.presentation.intro

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.velmero.garden.photo.frames.editor.R
import com.velmero.garden.photo.frames.editor.databinding.LayoutItemIntroBinding
import com.velmero.garden.photo.frames.editor.domain.model.IntroScreen
import java.util.Objects

class IntroAdaptor(
    private val context: Context,
    private val introScreens: List<IntroScreen>
) :
    PagerAdapter() {
    override fun getCount(): Int {
        return introScreens.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // The cast throws if a key is not a ConstraintLayout, so the item layout's root must stay
        // one.
        return view === `object` as ConstraintLayout
    }

    private val mLayoutInflater: LayoutInflater =
        context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val screenData = introScreens[position]
        // Passing true would attach the view here, and the later addView would then fail because
        // the view already has a parent.
        val binding = DataBindingUtil.inflate<LayoutItemIntroBinding>(
            mLayoutInflater,
            R.layout.layout_item_intro,
            container,
            false
        )

        Glide.with(context).load(screenData.introIcon).fitCenter().into(binding.imgIntro)
        // introTitle and introDescription hold string resource ids, resolved per page.
        binding.txtIntroTitle.text = context.getString(screenData.introTitle)
        binding.txtIntroDescription.text = context.getString(screenData.introDescription)


        Objects.requireNonNull(container).addView(binding.root)


        return binding.root
    }


    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as ConstraintLayout)
    }
}
