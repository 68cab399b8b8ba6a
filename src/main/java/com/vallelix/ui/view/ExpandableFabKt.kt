package com.vallelix.ui.view
