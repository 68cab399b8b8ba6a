package com.vallelix.ui.models.mappers

import com.vallelix.model.domain.AnswerModel

// Orders answers by vote count, highest first.
class TimelineUiMessageMappersAnswersInlinedSortedByDescendingClosure<T> : Comparator<T> {
    override fun compare(first: T, second: T): Int =
        compareValues((second as AnswerModel).numVotes, (first as AnswerModel).numVotes)
}
