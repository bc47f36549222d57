/*
 * A named group of frame images within a Frame category.
 */
package com.velmero.garden.photo.frames.editor.model.frame

data class SubCat(
    val images: List<Image>,
    val sub_cat_name: String
)
