package com.vallelix.ui.globalsearch.drilldown
