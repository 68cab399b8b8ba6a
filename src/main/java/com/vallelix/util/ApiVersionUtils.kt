package com.vallelix.util

import com.vallelix.storage.repository.featuretoggle.ApiVersion

/**
 * Extract all API versions from members of an instance annotated with [ApiVersion].
 *
 * Only consider members that are enabled. For example, if a feature toggle in an enum class is annotated
 * with [ApiVersion], but that feature toggle is not enabled, then it will be ignored.
 *
 * @param model an instance with members annotated with [ApiVersion].
 *
 * @return a list of API versions from [ApiVersion] annotations on members of `model`.
 */
@Suppress("UNCHECKED_CAST")
fun extractApiVersions(model: Any): List<String> {
    val fields = model::class.java.declaredFields
    return fields.flatMap {
        it.isAccessible = true
        when {
            it.type.isEnum -> {
                val value = it.get(model)
                val valueField = it.type.getField(value.toString())
                valueField.annotations.filterIsInstance<ApiVersion>()
            }
            it.type == java.lang.Boolean.TYPE -> {
                val value = it.get(model) as Boolean
                if (value) {
                    listOfNotNull(
                        it.getAnnotation(ApiVersion::class.java)
                    )
                } else {
                    listOf()
                }
            }
            else -> listOf()
        }
    }.map {
        it.version
    }
}

/**
 * A [Comparator] for comparing API versions.
 *
 * It will compare an input version segment-by-segment, and will compare each segment as an integer. Therefore, the following
 * examples ensure correct ordering:
 *   - 4.2 < 5.0
 *   - 5.0 < 5.41
 *   - 5.1 < 5.42
 *   - 5.42 < 8.1
 *   - 6.0 == 6
 *   - 5.6 > 4
 *
 * <strong>WARNING:</strong> only use this comparator for API versions. Using other versioning formats (such as Semantic
 * Versioning) can produce incorrect results.
 */
fun apiVersionsComparator(): Comparator<String> = Comparator { v1, v2 ->
    val list1 = v1.split(".")
    val list2 = v2.split(".")
    for (i in 0 until maxOf(list1.size, list2.size)) {
        val part1 = (if (i in list1.indices) list1[i] else "0").toInt()
        val part2 = (if (i in list2.indices) list2[i] else "0").toInt()
        val partNumberComparison = part1.compareTo(part2)
        if (partNumberComparison != 0) return@Comparator partNumberComparison
    }
    0
}
