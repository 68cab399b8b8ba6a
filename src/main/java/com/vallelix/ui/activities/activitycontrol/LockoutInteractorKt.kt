package com.vallelix.ui.activities.activitycontrol
