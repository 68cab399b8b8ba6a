/*
 * Builds display text for the file viewer. formatPath produces a breadcrumb of path items with
 * arrow images between them, and getFileSize produces a readable size string through Android's
 * Formatter.
 */
package com.vallelix.usecase

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.format.Formatter
import com.vallelix.extensions.getColorCompat
import com.vallelix.extensions.getDrawableCompat
import com.vallelix.extensions.setTintCompat
import com.vallelix.model.domain.FileModel.PathItem
import com.vallelix.ui.view.customView.CenteredImageSpan
import nl.vallelix.ryanco.R

class FilesStringProvider(private val context: Context) {

    /**
     * Shortens long paths before rendering. A root with an empty name is shown under the network
     * title. More than three items keep only the root, an ellipsis and the last item, so A/B/C/D
     * becomes A … D, while A/B/C stays whole. An empty path yields an empty string.
     */
    fun formatPath(path: List<PathItem>): CharSequence {
        if (path.isEmpty()) return ""
        val nodes = ArrayList<PathItem>(path.size)
        if (path[0].name.isEmpty()) {
            nodes.add(PathItem(path[0].eid, context.getString(R.string.FILE_VIEWER_NETWORK_TITLE)))
        } else {
            nodes.add(path[0])
        }
        if (path.size > 3) {
            nodes.add(PathItem("", "..."))
            nodes.add(path[path.size - 1])
        } else {
            nodes.addAll(path.subList(1, path.size))
        }

        return formatNormalisedPath(nodes)
    }

    /**
     * Every item except the last is followed by five spaces, and the arrow span is set over one of
     * those spaces.
     */
    private fun formatNormalisedPath(pathItems: List<PathItem>): SpannableStringBuilder {
        // iterate the input list and add arrows in between the items
        val sb = SpannableStringBuilder()
        for (i in pathItems.indices) {
            sb.append(pathItems[i].name)
            if (i != pathItems.size - 1) {
                sb.append("     ")
                val arrowIcon = context.getDrawableCompat(R.drawable.arrow_right)
                arrowIcon?.setTintCompat(context.getColorCompat(R.color.silver_chalice))
                // the arrow replaces the middle one of the appended spaces
                sb.setSpan(
                    CenteredImageSpan(context, R.drawable.arrow_right),
                    sb.length - 2 - 1, sb.length - 2,
                    0
                )
            }
        }

        return sb
    }

    /**
     * Delegates to Android's Formatter, which gives a short, locale-aware string such as 1.5 MB
     * for the context.
     */
    fun getFileSize(size: Long): String {
        return Formatter.formatFileSize(context, size)
    }

}
