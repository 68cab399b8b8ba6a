package com.vallelix.controller.adapter.delegates
