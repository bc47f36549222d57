/*
 * A frame category holding its name, added date and subcategories.
 */
package com.velmero.garden.photo.frames.editor.model.frame

data class Frame(
    val cat_added_date: String,
    val cat_name: String,
    val sub_cats: List<SubCat>
)
