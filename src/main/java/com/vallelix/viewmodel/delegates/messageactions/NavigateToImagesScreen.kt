/*
 * Bundles image URLs, image names and a starting position as one NavigateTo request.
 */
package com.vallelix.viewmodel.delegates.messageactions

data class NavigateToImagesScreen(
    val imageUrls: List<String>,
    val imageNames: List<String>,
    val position: Int
) : NavigateTo
