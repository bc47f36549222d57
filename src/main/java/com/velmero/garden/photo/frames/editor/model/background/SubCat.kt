/*
 * A named group of background images within an ImageBackground category.
 */
package com.velmero.garden.photo.frames.editor.model.background

data class SubCat(
    val images: List<Image>,
    val sub_cat_name: String
)
