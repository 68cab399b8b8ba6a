package com.vallelix.storage.repository
