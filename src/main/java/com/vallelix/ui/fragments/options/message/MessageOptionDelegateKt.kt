package com.vallelix.ui.fragments.options.message
