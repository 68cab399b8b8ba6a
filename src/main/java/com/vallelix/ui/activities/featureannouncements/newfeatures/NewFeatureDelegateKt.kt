package com.vallelix.ui.activities.featureannouncements.newfeatures
