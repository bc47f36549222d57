/*
 * A background category with its name, added date and subcategories.
 */
package com.velmero.garden.photo.frames.editor.model.background

data class ImageBackground(
    val cat_added_date: String,
    val cat_name: String,
    val sub_cats: List<SubCat>
)
