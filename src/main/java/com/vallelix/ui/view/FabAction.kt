/*
 * Pairs each floating action button mode with a drawable icon and an optional label, both given as
 * resource ids.
 */
package com.vallelix.ui.view

import nl.vallelix.ryanco.R

enum class FabAction(val icon: Int, val label: Int?) {
    /**
     * Only DEFAULT has a null label, so callers must allow for it.
     */
    DEFAULT(icon = R.drawable.ic_pen, label = null),
    CONVERSATION(icon = R.drawable.ic_pen, label = R.string.CONVERSATIONS_CREATE_TITLE),
    START_CHAT(icon = R.drawable.ic_messages_fab, label = R.string.PROFILE_START_CHAT),
    NEWS(icon = R.drawable.ic_news, label = R.string.NEWS_COMPOSE_TITLE),
    UPDATE(icon = R.drawable.ic_pen, label = R.string.COMPOSE_TITLE),
    POLL(icon = R.drawable.ic_poll, label = R.string.POLL_COMPOSE_TITLE)
}
